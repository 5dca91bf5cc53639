/*
 * Shows an order's workers in a grid that mixes header rows with worker cells. Each
 * WorkApplyAdoptItem's itemType picks the row kind: 0 and 2 are headers that use the title layout
 * and show a count taken from manager, and every other value is a worker cell.
 * onAttachedToRecyclerView widens the headers across the grid. onBindViewHolder writes the
 * adapter's workTypeId and orderId into each item, then attaches click listeners that receive this
 * adapter and, for cells, the item.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.app.baselib.bean.WorkerManager;
import com.jaltedor.zhongzhilian.q.R;

import java.util.ArrayList;
import java.util.List;

import app.common.OrderUtils;
import app.text.StringBuilderUtils;

public class WorkerAdoptAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 until rows are added.
     */
    public List<WorkApplyAdoptItem> items=new ArrayList<>();
    /**
     * Must be set before a header row binds, because headers read applyadoptcount and applycount
     * from it.
     */
    public WorkerManager manager;
    public String workTypeId;
    public String orderId;

    /**
     * Declares no methods; the adapter only stores the instance passed to its constructor.
     */
    public interface AdoptSelectCallback{

    }

    /**
     * Set once by the constructor.
     */
    public AdoptSelectCallback callback;

    public WorkerAdoptAdapter(Context context,String workTypeId,String orderId,AdoptSelectCallback callback) {
        this.context = context;
        this.callback=callback;
        this.workTypeId=workTypeId;
        this.orderId=orderId;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned itemType reaches onCreateViewHolder as its view-type argument, where it
        // chooses the layout.
        WorkApplyAdoptItem item = items.get(position);
        return item.itemType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager=recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets this span lookup; any other layout manager keeps its
        // default sizing.
        if (layoutManager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager= (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    WorkApplyAdoptItem item = items.get(position);
                    // title rows span the full width
                    if (item.itemType==0||
                    2==item.itemType){
                        // With a span count of 4, a header fills a whole row and four worker cells
                        // share one row.
                        return 4;
                    }
                    return 1;
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AdoptViewHolder holder= (AdoptViewHolder) viewHolder;
        WorkApplyAdoptItem item = items.get(i);

        // Written into the item on every bind, so the listeners given this item carry the order
        // and work type.
        item.worktype_id=workTypeId;
        item.order_id=orderId;

        // The type 0 header shows manager.applyadoptcount in brackets and uses
        // WorkerAcceptedClickListener; the type 2 header does the same with applycount and
        // WorkerApplyClickListener.
        if (item.itemType==0){
            holder.titleView.setText("已授单人员");
            StringBuilderUtils.setBuiltText(StringBuilderUtils.newBuilder("("),
                    manager.applyadoptcount,
                    "人)",holder.countView);

            holder.rootView.setOnClickListener(new WorkerAcceptedClickListener(this));

        }else if(2==item.itemType){
            holder.titleView.setText("已接单人员");
            StringBuilderUtils.setBuiltText(StringBuilderUtils.newBuilder("("),
                    manager.applycount,
                    "人)",holder.countView);
            holder.rootView.setOnClickListener(new WorkerApplyClickListener(this));

        }else {
            String id = item.id;
            // Visibility is reset first because a recycled cell may still show the state of a
            // different item.
            holder.emptyView.setVisibility(View.GONE);
            holder.addView.setVisibility(View.GONE);
            holder.selectedGroup.setVisibility(View.VISIBLE);
            // An item with no id is a placeholder: its selected group is hidden, and it shows the
            // add view when isAdd is true or the empty view otherwise.
            if (TextUtils.isEmpty(id)) {
                //无名人员
                holder.selectedGroup.setVisibility(View.GONE);
                if (item.isAdd) {
                    holder.addView.setVisibility(View.VISIBLE);
                }else{
                    holder.emptyView.setVisibility(View.VISIBLE);
                }
            } else {

                holder.nameView.setText(item.realname);
                OrderUtils.loadImage(context, item.avatar_image, holder.avatarView);

                // Only cells that have an id get a checkbox state and a WorkerSelectClickListener.
                holder.checkBox.setChecked(item.isSelect);
                holder.checkBox.setOnClickListener(new WorkerSelectClickListener(this,item));
            }
            // These three listeners are set for every worker cell, placeholder or not, but the
            // empty and add views only take clicks while they are visible.
            holder.avatarView.setOnClickListener(new AdoptedWorkerResumeClickListener(this,item));

            holder.emptyView.setOnClickListener(new StopContractClickListener(this));
            holder.addView.setOnClickListener(new WorkerSelectDeleteListener(this,item));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Both branches build an AdoptViewHolder; only the inflated layout differs.
        RecyclerView.ViewHolder holder=null;
        if (i==0||
        2==i){
            View v=View.inflate(context, R.layout.item_work_apply_title,null);
            holder=new AdoptViewHolder(v);
        }else{
            View v=View.inflate(context, R.layout.item_work_adopt,null);
            holder=new AdoptViewHolder(v);
        }
        return holder;
    }

    /**
     * One holder serves both layouts. Binding reads the title, count and root views only for
     * header types, and the other fields only for worker cells.
     */
    public class AdoptViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleView;
        public final AppCompatTextView countView;

        public final AppCompatImageView avatarView;
        public final AppCompatCheckBox checkBox;
        public final AppCompatTextView nameView;
        public final View emptyView;
        public final View addView;
        public final View rootView;
        public final View selectedGroup;
        public AdoptViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView=itemView.findViewById(R.id.root);
            titleView=itemView.findViewById(R.id.title);
            countView=itemView.findViewById(R.id.count);

            avatarView=itemView.findViewById(R.id.avatar);
            checkBox=itemView.findViewById(R.id.check_select);
            nameView=itemView.findViewById(R.id.name);

            selectedGroup=itemView.findViewById(R.id.select_group);

            emptyView=itemView.findViewById(R.id.empty);
            addView=itemView.findViewById(R.id.add);
        }
    }
}
