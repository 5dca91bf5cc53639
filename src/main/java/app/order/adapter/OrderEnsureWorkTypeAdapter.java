/*
 * Shows work-type items on the order confirmation list, one inflated item_work_type_ensure row
 * each. Rows whose typeItem is 0 get an icon and title. When the item carries order info, they
 * also get the price, hourly rate, experience, head count and times, plus a click listener;
 * without it those fields are cleared. The editable flag shows or hides each row's edit icon.
 * updateOrderInfo copies new order info onto the matching item but leaves the redraw to the
 * caller.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkTypeItem;

import java.util.ArrayList;
import java.util.List;

import app.common.OrderUtils;
import app.util.AppHelper;
import com.jaltedor.zhongzhilian.q.R;

public class OrderEnsureWorkTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned directly by callers, and this class sends no notify when it changes, so a caller
     * must refresh the list itself after replacing it.
     */
    public List<WorkTypeItem> items = new ArrayList<>();
    /**
     * Read only at bind time: after changing it, rows must be rebound for the edit icons to
     * change.
     */
    public boolean editable;
    public Context context;

    public OrderEnsureWorkTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Finds the first item with the same id (two null ids count as equal under TextUtils.equals)
     * and replaces only its orderInfo. A null item or no match changes nothing, and no notify is
     * sent, so the caller redraws.
     */
    public final void updateOrderInfo(WorkTypeItem item) {
        if (item == null)
            return;
        for (int i = 0; i < items.size(); i++) {
            WorkTypeItem workTypeItem = items.get(i);
            if (TextUtils.equals(workTypeItem.id, item.id)) {
                workTypeItem.orderInfo = item.orderInfo;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The view type is the item's typeItem, but onCreateViewHolder ignores it, so every type gets
     * the same layout and holder class.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).typeItem;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkTypeViewHolder workTypeViewHolder = (WorkTypeViewHolder) holder;
        WorkTypeItem workTypeItem = items.get(position);
        // Only typeItem 0 is bound; a row of any other type keeps whatever its inflated or
        // recycled views already show.
        if (workTypeItem.typeItem == 0) {
            OrderUtils.loadImage(context, workTypeItem.icon, workTypeViewHolder.icon);
            workTypeViewHolder.titleText.setText(workTypeItem.title);

            WorkOrderInfo workOrderInfo = workTypeItem.orderInfo;
            // With no orderInfo the text views are cleared and the click listener is removed, so a
            // recycled holder shows nothing from its last row.
            if (workOrderInfo != null) {
                // The total is allRmb times workerNumber, e.g. allRmb 300 and workerNumber 2 give
                // "￥600", and the head count line then reads "招2人".
                workTypeViewHolder.totalPriceText.setText("￥" + workOrderInfo.allRmb * workOrderInfo.workerNumber);
                // The rate goes in through %s, e.g. rmb 25 gives "￥25元/小时".
                workTypeViewHolder.hourlyRateText.setText(String.format("￥%s元/小时", workOrderInfo.rmb));
                workTypeViewHolder.workerYearText.setText(workOrderInfo.workerYear);
                workTypeViewHolder.workerCountText.setText("招" + workOrderInfo.workerNumber + "人");
                workTypeViewHolder.timeText.setText(OrderUtils.getWorkDate(workOrderInfo));
                workTypeViewHolder.addressText.setText(OrderUtils.getWorkTime(workOrderInfo));

                // A new listener is built on each bind so it carries this row's item.
                workTypeViewHolder.itemContainer.setOnClickListener(new WorkTypeItemClickListener(this, workTypeItem));
            } else {
                workTypeViewHolder.totalPriceText.setText("");
                workTypeViewHolder.hourlyRateText.setText("");
                workTypeViewHolder.workerYearText.setText("");
                workTypeViewHolder.workerCountText.setText("");
                workTypeViewHolder.timeText.setText("");
                workTypeViewHolder.addressText.setText("");
                workTypeViewHolder.itemContainer.setOnClickListener(null);
            }
            AppHelper.setVisibility(workTypeViewHolder.editIcon, editable ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = View.inflate(context, R.layout.item_work_type_ensure, null);
        return new WorkTypeViewHolder(inflate);
    }

    /**
     * Static holder: it keeps no adapter reference and looks up each view once, when the row is
     * inflated.
     */
    public static class WorkTypeViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final View itemContainer;
        public final ImageView icon;
        public final TextView titleText;
        public final TextView totalPriceText;
        public final TextView hourlyRateText;
        public final TextView workerYearText;
        public final TextView workerCountText;
        public final TextView timeText;
        public final TextView addressText;
        public View editIcon;

        public WorkTypeViewHolder(View rootView) {
            super(rootView);
            editIcon = rootView.findViewById(R.id.edit_icon);
            EditText et_overtime_pay_1 = rootView.findViewById(R.id.item_order_put_name_et);
            TextView tv_overtime_pay_1 = rootView.findViewById(R.id.item_order_put_name_btn);
            // rootView holds the view with id item_order_put_name_line_1, not the inflated root,
            // which stays reachable as itemView.
            this.rootView = rootView.findViewById(R.id.item_order_put_name_line_1);
            TextView tv_overtime_pay_2 = rootView.findViewById(R.id.item_order_put_address_btn);
            TextView tv_overtime_pay_3 = rootView.findViewById(R.id.item_order_put_eat_rmb_tag);
            TextView tv_overtime_pay_4 = rootView.findViewById(R.id.item_order_put_eat_rmb_unit);
            TextView tv_overtime_pay_5 = rootView.findViewById(R.id.item_order_put_live_rmb_tag);
            TextView tv_overtime_pay_6 = rootView.findViewById(R.id.item_order_put_live_unit);

            itemContainer = rootView.findViewById(R.id.item_order_put_cl);
            icon = rootView.findViewById(R.id.item_order_put_head_im);
            titleText = rootView.findViewById(R.id.item_order_put_title_tv);
            totalPriceText = rootView.findViewById(R.id.item_order_put_rmb_tv);
            hourlyRateText = rootView.findViewById(R.id.item_order_put_unit_rmb_tv);
            workerYearText = rootView.findViewById(R.id.item_order_put_year_tv);
            workerCountText = rootView.findViewById(R.id.item_order_put_number_tv);
            timeText = rootView.findViewById(R.id.item_order_put_all_time_tv);
            addressText = rootView.findViewById(R.id.item_order_put_work_time_tv);
        }
    }
}
