/*
 * Shows a paged list of apply-order rows in a RecyclerView. Callers pass the first page to
 * setItems and later pages to addItems, and both redraw the whole list. onCreateViewHolder
 * inflates one row layout and ApplyOrderHolder caches its views. onBindViewHolder then copies one
 * ApplyOrderItem into those views and attaches three click listeners, each given this adapter and
 * the row's item.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.ApplyOrderItem;
import com.app.baselib.bean.ApplyOrderItemMsg;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.OrderUtils;
import app.text.StringBuilderUtils;

/**
 * Keeps no selection state; each bind rebuilds the row's text and listeners from the item at that
 * position.
 */
public class ApplyOrderAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Null until setItems or addItems runs, and getItemCount reports 0 rows while it is null.
     */
    public List<ApplyOrderItem> items;

    public ApplyOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    /** Replaces the rows (page 1). */
    public void setItems(List<ApplyOrderItem> list) {
        // Stores the caller's list object itself, so later addItems calls append into that same
        // list.
        items = list;
        notifyDataSetChanged();
    }

    /** Appends a later page. */
    public void addItems(List<ApplyOrderItem> list) {
        // A null or empty page changes nothing and skips the redraw.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Covers a later page that arrives after setItems(null) or before any first page.
        if (items == null) {
            items = new java.util.ArrayList<>();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ApplyOrderHolder holder= (ApplyOrderHolder) viewHolder;
        ApplyOrderItem item = items.get(i);
        holder.titleView.setText(item.title);
        holder.timeView.setText(item.createtime_text);
        holder.nameView.setText(item.realname);
        //identity_text
        StringBuilder identity=new StringBuilder();
        try {
            // identity_text holds a JSON array of objects, and each object adds "pname-name," so
            // [{pname:A,name:B},{pname:C,name:D}] builds "A-B,C-D,".
            JSONArray jsonArray=new JSONArray(item.identity_text);
            for (int j=0;j<jsonArray.length();j++){
                JSONObject json=jsonArray.getJSONObject(j);
                identity.append(json.getString("pname"))
                    .append("-")
                    .append(json.getString("name"))
                    .append(",");
            }
        } catch (JSONException e) {
            // On a parse error the loop stops, and any pairs appended before the error are still
            // shown.
            e.printStackTrace();
        }
        // Drops the trailing comma, so "A-B,C-D," becomes "A-B,C-D"; with no pairs the empty text
        // is set, which also clears text left by a recycled row.
        if (identity.length()>0) {
            holder.identityView.setText(identity.toString().substring(0, identity.length() - 1));
        }else
            holder.identityView.setText(identity.toString());
        ApplyOrderItemMsg itemMsg = item.apply_msg;
        // Passes the prefix, the total count from apply_msg and the middle text, then the serve
        // count and suffix, to setBuiltText for the summary view.
        StringBuilderUtils.setBuiltText(StringBuilderUtils.newBuilder("已接受")
                .append(itemMsg.all)
                .append("单, 曾服务")
                ,itemMsg.serve,"家公司",holder.applySummaryView);

        OrderUtils.loadImage(context,item.avatar_image,holder.avatarView);

        // Listeners are replaced on every bind so a recycled row never acts on the item it showed
        // before.
        holder.clickRow.setOnClickListener(new DialPhoneClickListener(this,item));
        holder.rootView.setOnClickListener(new ApplyOrderRowClickListener(this,item));
        // Every row gets the same status image whatever the item holds.
        holder.statusIcon.setBackgroundResource(R.mipmap.no_conduct);
        holder.actionView.setOnClickListener(new ApplyOrderDetailClickListener(this,item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the XML root's layout params are not applied.
        View v= View.inflate(context, R.layout.item_mine_apply_order,null);
        return new ApplyOrderHolder(v);
    }

    /**
     * Looks up the row's child views once per created row, so binding needs no repeated
     * findViewById calls.
     */
    public class ApplyOrderHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final AppCompatTextView titleView;
        public final AppCompatTextView timeView;
        public final AppCompatTextView nameView;
        public final AppCompatTextView identityView;
        public final AppCompatTextView applySummaryView;
        public final AppCompatImageView statusIcon;
        public final AppCompatImageView avatarView;
        public final View actionView;
        public final View clickRow;


        public ApplyOrderHolder(@NonNull View itemView) {
            super(itemView);

            rootView=itemView.findViewById(R.id.root);

            titleView=itemView.findViewById(R.id.jobTitle);
            timeView=itemView.findViewById(R.id.createTime);
            nameView=itemView.findViewById(R.id.name);
            identityView=itemView.findViewById(R.id.identify);
            applySummaryView=itemView.findViewById(R.id.apply_summary);
            statusIcon=itemView.findViewById(R.id.status_icon);
            avatarView=itemView.findViewById(R.id.avatar);
            actionView=itemView.findViewById(R.id.action);
            clickRow=itemView.findViewById(R.id.click_row);
        }
    }
}
