/*
 * Drives the order-placing screen as one RecyclerView whose rows come from items, with each row's
 * typeItem choosing both its layout and its binding. Type 0 is a work-type card priced from its
 * orderInfo, type 1 is the address and extra-details section, and type 2 is the settlement section
 * with site-manager and service choices. A single WorkerTreatment, created in the constructor, is
 * shared by the type 1 and type 2 rows, which both bind to it. updateOrderInfo copies new order
 * details into the matching item but leaves redrawing to the caller.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.OrderUtils;
import app.text.StringBuilderUtils;
import app.util.AppHelper;

import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.WorkerTreatment;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.view.OrderExtraEdit;
import com.jaltedor.zhongzhilian.q.view.OrderServiceSelect;
import com.jaltedor.zhongzhilian.q.view.OrderSiteManager;

import java.util.ArrayList;
import java.util.List;

public class OrderPutAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty rather than null, so updateOrderInfo can loop over it before data arrives; each
     * entry's typeItem picks its row kind.
     */
    public List<WorkTypeItem> items = new ArrayList<>();
    public List<WorkerFriendChoiceItem> friendChoices;
    public List<WorkType> workTypes;
    /**
     * Shared order settings that the address and settlement rows bind to; the constructor creates
     * it, so it is non-null from the start.
     */
    public WorkerTreatment treatment;
    public WorkTypeListener listener;
    public OrderServiceSelect.OnPopListener serviceListener;

    public PopupWindow popup;

    public Context context;

    public OrderPutAdapter(Context context) {
        this.context = context;

        // 初始化
        treatment = new WorkerTreatment();
    }

    /**
     * Finds the first item whose id equals the given item's id by TextUtils.equals, which treats
     * two null ids as equal, and replaces only that item's orderInfo. The rest of the row and the
     * list order stay as they are, and no notify is sent. A null argument or no match changes
     * nothing.
     */
    public final void updateOrderInfo(WorkTypeItem workTypeItem) {
        if (workTypeItem == null) {
            return;
        }

        int size = items.size();
        for (int i = 0; i < size; i++) {
            WorkTypeItem it = items.get(i);
            if (TextUtils.equals(it.id, workTypeItem.id)) {
                it.orderInfo = workTypeItem.orderInfo;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The entry's typeItem doubles as the view type, so onCreateViewHolder receives the same value
     * that onBindViewHolder later branches on.
     */
    @Override
    public int getItemViewType(int position) {
        WorkTypeItem item = items.get(position);
        return item.typeItem;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkTypeViewHolder viewHolder = (WorkTypeViewHolder) holder;
        WorkTypeItem item = items.get(position);
        int type = item.typeItem;
        if (type == 0) {
            OrderUtils.loadImage(context, item.icon, viewHolder.icon);

            viewHolder.titleText.setText(item.getTitleFull());

            WorkOrderInfo orderInfo = item.orderInfo;
            // With no orderInfo the price fields are cleared and the delete listener is removed.
            if (orderInfo != null) {
                // The total is the per-worker amount times the head count, e.g. allRmb 800 and
                // workerNumber 3 give 2400.0; the value is a double, so it is shown with a decimal
                // part.
                double money = orderInfo.allRmb * orderInfo.workerNumber;
                viewHolder.totalText.setText("￥" + money);
                // The hourly rate string is parsed through AppHelper.parseDoubleSafe before it is
                // formatted into the per-hour label.
                viewHolder.unitPriceText.setText(String.format("￥%s元/小时", AppHelper.parseDoubleSafe(orderInfo.rmb)));
                viewHolder.yearText.setText(orderInfo.workerYear);
                viewHolder.workerCountText.setText(StringBuilderUtils.newBuilder("招").append(orderInfo.workerNumber).append("人").toString());
                viewHolder.priceText.setText(OrderUtils.getWorkDate(orderInfo));
                viewHolder.feeText.setText(OrderUtils.getWorkTime(orderInfo));

                // The delete listener is rebuilt on each bind so it refers to the item now shown
                // in this recycled holder.
                viewHolder.deleteButton.setOnClickListener(new WorkerSetClickListener(this, item));
            } else {
                viewHolder.totalText.setText("");
                viewHolder.unitPriceText.setText("");
                viewHolder.yearText.setText("");
                viewHolder.workerCountText.setText("");
                viewHolder.priceText.setText("");
                viewHolder.feeText.setText("");
                viewHolder.deleteButton.setOnClickListener(null);
            }

        } else if (type == 1) {
            viewHolder.addressButton.setOnClickListener(new NullCheckClickListener(this));

            String address = treatment.address;
            // Only a non-empty address from the shared treatment is written into the address text.
            if (!TextUtils.isEmpty(address)) {
                viewHolder.addressText.setText(address);
            }
            viewHolder.addressText.setOnClickListener(new SearchAddressClickListener(this));
            viewHolder.priceRow.setOnClickListener(new AddressSearchClickListener(this));
            viewHolder.timeRow.setOnClickListener(new AddressSearchButtonListener(this));

            viewHolder.extraEdit.setOnListener(new ExtraEditListener(this));
            viewHolder.extraEdit.bindTreatment(treatment, true);

            viewHolder.editText.addTextChangedListener(new OrderNameWatcher(this, viewHolder));
            viewHolder.addressButton.setOnClickListener(new HistoryPopupClickListener(this, viewHolder));

        } else if (type == 2) {
            // The settlement row binds both custom views to the same treatment used by the address
            // row and enables their options for editing.
            viewHolder.siteManager.setData(treatment);
            viewHolder.siteManager.setOptionsEnabled(true);
            viewHolder.serviceSelect.bindData(treatment, friendChoices, listener);
            OrderServiceSelect serviceSelect = viewHolder.serviceSelect;
            // AppHelper.setVisibility receives 0, the value of View.VISIBLE, for the service
            // select's edit layout.
            AppHelper.setVisibility(serviceSelect.editLay, 0);
            serviceSelect.setChildrenEnabled(serviceSelect, true);
            viewHolder.serviceSelect.setOnPopListener(serviceListener);
            // The site-manager listener either removes manager items from this adapter's list and
            // notifies it, or opens the work-type chooser.
            viewHolder.siteManager.setOnListener(new OrderSiteListener(this));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All three layouts use the same holder class, whose constructor looks up every id. Views
        // absent from the inflated layout stay null, so each branch of the binding code reads only
        // the views of its own row type.
        WorkTypeViewHolder viewHolder;
        if (viewType == 1) {
            View view = View.inflate(context, R.layout.view_order_type_address4, null);
            viewHolder = new WorkTypeViewHolder(view);
        } else if (viewType == 2) {
            View view = View.inflate(context, R.layout.view_order_type_settlement4, null);
            viewHolder = new WorkTypeViewHolder(view);
        } else {
            // Any view type other than 1 or 2, including 0, gets the work-type card layout.
            View view = View.inflate(context, R.layout.item_work_type_info3, null);
            viewHolder = new WorkTypeViewHolder(view);
        }
        return viewHolder;
    }

    public interface WorkTypeListener {
        void onAction();
    }

    /**
     * One holder serves every row type; its fields cover the card, address and settlement layouts
     * together.
     */
    public static class WorkTypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressButton;
        public final EditText editText;
        public final View locationRow;
        public final TextView addressText;
        public final OrderExtraEdit extraEdit;
        public final View priceRow;
        public final View timeRow;
        public final View deleteButton;
        public final ImageView icon;
        public final TextView titleText;
        public final TextView totalText;
        public final TextView unitPriceText;
        public final TextView yearText;
        public final TextView workerCountText;
        public final TextView priceText;
        public final TextView feeText;
        public OrderSiteManager siteManager;
        public OrderServiceSelect serviceSelect;

        public WorkTypeViewHolder(View itemView) {
            super(itemView);

            extraEdit = itemView.findViewById(R.id.arrow_fourth);
            siteManager = itemView.findViewById(R.id.order_site_man);
            serviceSelect = itemView.findViewById(R.id.order_service_select);

            editText = itemView.findViewById(R.id.order_down_down);
            addressButton = itemView.findViewById(R.id.order_down_middle);
            locationRow = itemView.findViewById(R.id.order_down_up);
            addressText = itemView.findViewById(R.id.order_down_address);
            priceRow = itemView.findViewById(R.id.order_down_your);
            timeRow = itemView.findViewById(R.id.order_down_pause);

            deleteButton = itemView.findViewById(R.id.item_work_type_delete);
            icon = itemView.findViewById(R.id.item_work_type_icon);
            titleText = itemView.findViewById(R.id.item_work_type_title);
            totalText = itemView.findViewById(R.id.item_work_type_pay_all);
            unitPriceText = itemView.findViewById(R.id.item_work_type_each_money);
            yearText = itemView.findViewById(R.id.item_work_type_year);
            workerCountText = itemView.findViewById(R.id.item_work_type_people_count);
            priceText = itemView.findViewById(R.id.item_work_type_sell);
            feeText = itemView.findViewById(R.id.item_work_type_manager);
        }
    }
}
