/*
 * Binds a list of OrderItem records into order cards, each holding a nested list of work entries
 * shown by OrderWorkAdapter. For every row it shortens long titles and shows either a status text
 * or a pay button, depending on status. It also sets the order-type labels and a name tag. One
 * OrderItemClickListener is wired to both the card and its nested work rows. The mode chosen at
 * construction only decides whether the unread marker is updated.
 */
package app.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.OrderItem;
import com.jaltedor.zhongzhilian.q.R;

import app.common.OrderUtils;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {

    /**
     * A null list counts as empty in getItemCount, but onBindViewHolder reads the list directly.
     */
    public List<OrderItem> items=new ArrayList<>();
    public Activity activity;

    /**
     * Fixed at construction; only mode 3 drives the unread marker in onBindViewHolder.
     */
    public final int mode;


    public OrderAdapter(Activity activity, int mode){
        this.activity=activity;
        this.mode=mode;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OrderViewHolder viewHolder=(OrderViewHolder) holder;

        OrderItem item=items.get(position);
        String title=item.title;

        // Titles over 12 chars are cut to their first 10 plus an ellipsis, so a 15-char title
        // shows as 13 chars. Titles of 11 or 12 chars stay whole.
        if(!TextUtils.isEmpty(title) && title.length()>12){
            title=title.substring(0,10)+"...";
        }

        // In other modes extraView is left untouched and keeps whatever the layout or an earlier
        // binding gave it.
        if(mode==3){
            // 未读时显示标记
            AppHelper.setVisibility(viewHolder.extraView, item.is_read == 0 ? View.VISIBLE : View.GONE);
        }

        viewHolder.nameView.setText(title);
        viewHolder.addressView.setText(item.address);
        viewHolder.timeView.setText(item.time);
        viewHolder.statusView.setVisibility(View.VISIBLE);
        viewHolder.statusView.setText(OrderUtils.getStatusText(item.status));

        // A new layout manager and nested adapter are made on every bind, so a recycled holder
        // shows this order's work entries rather than the previous ones.
        RecyclerView.LayoutManager
                classifyManager = new GridLayoutManager(activity, 1);
        classifyManager.setAutoMeasureEnabled(true);
        viewHolder.workList.setLayoutManager(classifyManager);
        // The same listener instance goes to the nested work adapter and to the card's click area,
        // so both report the same item and position.
        OrderItemClickListener listener = new OrderItemClickListener(this, item, position);
        OrderWorkAdapter adapter = new OrderWorkAdapter(activity, item.id, item.work_list, item.status);
        adapter.itemClickListener = listener;

        viewHolder.workList.setAdapter(adapter);

        // The button is hidden first so a recycled holder does not keep it from an earlier
        // status-0 order. Status 0 then shows the button and hides the status text set visible
        // above.
        viewHolder.actionButton.setVisibility(View.GONE);
        if(item.status==0){
            viewHolder.actionButton.setVisibility(View.VISIBLE);
            viewHolder.statusView.setVisibility(View.GONE);
        }
        // The pay listener is attached for every status, while the button is only visible at
        // status 0.
        viewHolder.actionButton.setOnClickListener(new OrderPayClickListener(this, item));

        viewHolder.clickArea.setOnClickListener(listener);

        AppHelper.setTextResource(viewHolder.typeLabel, AppHelper.getOtherResId(item.user_id, item.order_type));
        AppHelper.setTextResource(viewHolder.rightTypeLabel, AppHelper.getStringResId(item.user_id, item.order_type));

        boolean isCurrentUser = AppHelper.isCurrentUser(item.user_id);
        // For order types 2 and 3, the tag shows company_name when the order's user is the current
        // user and username otherwise. Every other type sets an empty string.
        AppHelper.setText(
                viewHolder.nameTag,
                item.order_type==2 || item.order_type==3
                        ? (isCurrentUser ? item.company_name : item.username)
                        : ""
        );
        // Types 2 and 3 share one label background and show the badge. Other types get the other
        // background with the badge gone.
        if(item.order_type==2 || item.order_type==3){
            viewHolder.typeLabel.setBackgroundResource(R.drawable.work_details_daifa);
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.rightTypeLabel.setBackgroundResource(R.drawable.work_details_daifa);
        }else{
            viewHolder.typeLabel.setBackgroundResource(R.drawable.work_details_bengqi);
            viewHolder.badge.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params from the XML root element are not applied to
        // the row.
        View view = View.inflate(activity, R.layout.order_item, null);
        return new OrderViewHolder(view);
    }

    /**
     * Caches the view lookups for one order card so binding does no findViewById calls.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public final View clickArea;
        public final TextView typeLabel;
        public View extraView;
        public View badge;
        public TextView rightTypeLabel;
        public TextView nameTag;
        public final AppCompatTextView nameView;
        public final AppCompatTextView addressView;
        public final AppCompatTextView timeView;
        public final AppCompatTextView statusView;
        public final RecyclerView workList;
        public final AppCompatButton actionButton;

        public OrderViewHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.order_layout);
            extraView = itemView.findViewById(R.id.read);
            nameView = itemView.findViewById(R.id.name);
            addressView = itemView.findViewById(R.id.address);
            timeView = itemView.findViewById(R.id.time);
            statusView = itemView.findViewById(R.id.status);
            workList = itemView.findViewById(R.id.work_list);
            actionButton = itemView.findViewById(R.id.action_button);

            typeLabel = itemView.findViewById(R.id.type_label);
            badge = itemView.findViewById(R.id.badge);
            rightTypeLabel = itemView.findViewById(R.id.right_type_label);
            nameTag = itemView.findViewById(R.id.item_username);
        }
    }

}
