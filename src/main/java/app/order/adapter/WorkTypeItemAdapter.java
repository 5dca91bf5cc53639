/*
 * Shows work types in one of two layouts, depending on whether the item has an orderInfo. Without
 * one, the row shows the total work count, a rating and the icon for no order. With one, it shows
 * the worker count, the years of experience, the work date and the work time. Every row also gets
 * an icon, a title and an hourly rate. The whole row and the status icon each get a listener that
 * holds the view holder, the item and the position, so those listeners reach this adapter through
 * the holder's owner field.
 */
package app.order.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.R;

import app.common.OrderUtils;

import app.util.AppHelper;

import java.util.List;

public class WorkTypeItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<WorkTypeItem> items;
    public ItemCallback callback;
    /**
     * When true, items without an orderInfo show their parent name in front of their title.
     */
    public boolean showParentName;

    public WorkTypeItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so items may be assigned after construction.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkTypeItemHolder mHolder = (WorkTypeItemHolder) holder;
        WorkTypeItem item = items.get(position);

        OrderUtils.loadImage(context, item.icon, mHolder.iconView);

        String title = item.title;
        // The parent name is prepended only when showParentName is set, orderInfo is null and
        // pName is not empty. A pName of A and a title of B give A-B.
        if (showParentName) {
            if(item.orderInfo == null){
                if(AppHelper.isNotEmpty(item.pName)){
                    title = String.format("%s-%s", item.pName, title);
                }
            }
        }

        AppHelper.setText(mHolder.titleView, title);

        // Each branch sets the visibility of all four views, so a recycled holder never keeps the
        // other layout's views.
        if (item.orderInfo == null) {
            // The status icon is null-checked because the layout may not contain that view. The
            // other views are handled through AppHelper calls.
            if(mHolder.statusIconView != null){
                mHolder.statusIconView.setImageResource(R.mipmap.icon_work_type_no_order);
            }
            //无单
            AppHelper.setVisibility(mHolder.workerCountView, View.GONE);
            AppHelper.setVisibility(mHolder.noOrderGroup, View.GONE);

            AppHelper.setVisibility(mHolder.workCountView, View.VISIBLE);
            AppHelper.setVisibility(mHolder.orderGroup, View.VISIBLE);

            // A work_count of 5 produces 累计用工次数：5次.
            AppHelper.setText(mHolder.workCountView, String.format("累计用工次数：%s次", item.work_count));

            if(mHolder.ratingView != null){
                // The rating is set only when the layout contains a RatingBar.
                mHolder.ratingView.setRating(item.average_score);
            }
        } else {
            if(mHolder.statusIconView != null){
                mHolder.statusIconView.setImageResource(R.mipmap.icon_work_type_order);
            }
            //有单
            AppHelper.setVisibility(mHolder.workerCountView, View.VISIBLE);
            AppHelper.setVisibility(mHolder.noOrderGroup, View.VISIBLE);

            AppHelper.setVisibility(mHolder.workCountView, View.GONE);
            AppHelper.setVisibility(mHolder.orderGroup, View.GONE);

            // The worker number is wrapped in a coloured font tag and turned into styled text with
            // Html.fromHtml. For 4 workers, the 4 is coloured and followed by 人.
            mHolder.workerCountView.setText(Html.fromHtml(String.format("<font color='#389AFF'>%s</font>人", item.orderInfo.workerNumber)));
            // These views are used directly, with no AppHelper call or null check, so the layout
            // must contain them whenever an item has an orderInfo.
            mHolder.workerYearView.setText(item.orderInfo.workerYear);
            mHolder.orderDateView.setText(OrderUtils.getWorkDate(item.orderInfo));
            mHolder.orderStatusView.setText(OrderUtils.getWorkTime(item.orderInfo));
        }

        // An empty hour_money shows as 0, so a missing rate reads ￥0/小时 instead of a blank.
        String moneyText = "0";
        if (!AppHelper.isEmpty(item.hour_money)) {
            moneyText = item.hour_money;
        }
        AppHelper.setText(mHolder.hourMoneyView, String.format("￥%s/小时", moneyText));

        // The whole row and the status icon get separate listeners. Both capture the holder, the
        // item and the position, so each can act on this row without searching the list.
        mHolder.itemView.setOnClickListener(new SelectedWorkTypeClickListener(mHolder, item, position));

        mHolder.statusIconView.setOnClickListener(new OrderItemToggleClickListener(mHolder, item, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent without being attached, so the RecyclerView's
        // layout parameters apply to it.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_type_item_2, parent, false);
        return new WorkTypeItemHolder(root);
    }

    public class WorkTypeItemHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the enclosing adapter, so code that has only the holder, such as the listeners
         * built in bind, can reach the list and its settings.
         */
        public final WorkTypeItemAdapter owner = WorkTypeItemAdapter.this;
        public ImageView iconView;
        public TextView titleView, workerCountView, workerYearView, orderDateView, orderStatusView;
        public ImageView statusIconView;
        public TextView workCountView;
        public TextView hourMoneyView;
        public View orderGroup, noOrderGroup;
        public RatingBar ratingView;

        public WorkTypeItemHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            titleView = (TextView) itemView.findViewById(R.id.title);
            workerCountView = (TextView) itemView.findViewById(R.id.worker_count);
            workerYearView = (TextView) itemView.findViewById(R.id.worker_year);
            orderDateView = (TextView) itemView.findViewById(R.id.order_date);
            orderStatusView = (TextView) itemView.findViewById(R.id.order_status);
            // This view is looked up under the location_icon id and then used as the order status
            // icon.
            statusIconView = itemView.findViewById(R.id.location_icon);

            workCountView = itemView.findViewById(R.id.widgets_worktype_item_work_count);
            hourMoneyView = itemView.findViewById(R.id.widgets_worktype_item_hour_money);

            orderGroup = itemView.findViewById(R.id.orderGroup);
            noOrderGroup = itemView.findViewById(R.id.noOrderGroup);

            ratingView = itemView.findViewById(R.id.widgets_app_orderApplyItem_layout_rating);
        }
    }

    /**
     * The interface declares no methods; the adapter only stores a reference of this type.
     */
    public interface ItemCallback {
    }
}
