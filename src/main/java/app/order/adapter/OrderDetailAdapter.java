/*
 * Shows an order's detail page as one list whose rows are the entries of workers, and each entry's
 * adapterItemType picks the layout and what is bound. Type 0 is a worker or position row with pay
 * and headcount, type 1 is the order header with the daily allowances, type 2 is a top action bar,
 * and type 3 is the order number, creation time and payment section. Every layout uses the same
 * holder class, and the views a layout does not contain come back null from findViewById. Binding
 * reads the shared orderDetails, coupons and the current user, and clicks are passed on to
 * listener objects that get this adapter.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.CouponBean;
import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.OrderWorkerInfo;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.view.OrderCommonHead;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import app.common.OrderUtils;
import app.util.AppHelper;
import app.util.DebugLog;

/*
 *     desc   : RecyclerView适配器封装
 */
public class OrderDetailAdapter extends RecyclerView.Adapter {

    /**
     * Holds all rows, including header and footer rows, not just workers. Each row's
     * adapterItemType chooses how it is drawn.
     */
    public List<OrderWorkerInfo> workers = new ArrayList<>();
    public List<CouponBean> coupons;
    /**
     * Must be set before the first bind. onBindViewHolder reads user_id from it right away for
     * every row type.
     */
    public OrderDetails orderDetails;
    public Context context;

    public OrderDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return workers == null ? 0 : workers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type goes straight to onCreateViewHolder, which maps 1, 2 and 3 to the
        // layouts item_order_detail_0, _5 and _6. Any other value, including 0, gets
        // item_order_detail_7.
        return workers.get(position).adapterItemType;
    }

    /**
     * One holder for all four layouts. Each field is null when its id is missing from the inflated
     * layout, so a bind branch may only touch the views that its row type's layout contains.
     */
    public class OrderDetailViewHolder extends RecyclerView.ViewHolder {

        public final OrderCommonHead commonHead;
        public final AppCompatTextView liveMoneyText;
        public final AppCompatTextView trafficMoneyText;
        public final AppCompatTextView mealMoneyText;
        public final AppCompatTextView otherMoneyText;

        public final AppCompatImageView icon;
        public final AppCompatTextView workTypeText;
        public final AppCompatTextView salaryText;
        public final AppCompatTextView hourlyRateText;
        public final AppCompatTextView workYearText;
        public final AppCompatTextView workCountText;
        public final AppCompatTextView workDateText;
        public final AppCompatTextView workTimeText;
        public final AppCompatTextView joinedCountText;
        public final AppCompatButton actionButton;
        public final View actionView;
        public final View payLayout;
        public final View couponLayout;
        public final TextView couponDeductionText;
        public final TextView couponCountText;
        public final TextView orderSnText;
        public final TextView createTimeText;
        public final TextView payAmountText;
        public final TextView actionText;

        public OrderDetailViewHolder(View itemView) {
            super(itemView);
            commonHead = itemView.findViewById(R.id.order_view);
            payLayout = itemView.findViewById(R.id.layout_pay);
            couponLayout = itemView.findViewById(R.id.layout_coupon);
            couponDeductionText = itemView.findViewById(R.id.text_coupon_deduction);
            couponCountText = itemView.findViewById(R.id.text_coupon_count);
            orderSnText = itemView.findViewById(R.id.text_order_sn);
            createTimeText = itemView.findViewById(R.id.text_create_time);
            payAmountText = itemView.findViewById(R.id.text_pay_amount);
            actionText = itemView.findViewById(R.id.text_action);

            liveMoneyText = itemView.findViewById(R.id.text_live_money);
            trafficMoneyText = itemView.findViewById(R.id.text_car_money);
            mealMoneyText = itemView.findViewById(R.id.text_eat_money);
            otherMoneyText = itemView.findViewById(R.id.text_other_money);

            icon = itemView.findViewById(R.id.item_icon);
            workTypeText = itemView.findViewById(R.id.item_order_type);

            salaryText = itemView.findViewById(R.id.item_salary);
            hourlyRateText = itemView.findViewById(R.id.item_type_salary);
            workYearText = itemView.findViewById(R.id.item_work_year);
            workCountText = itemView.findViewById(R.id.item_order_day);
            workDateText = itemView.findViewById(R.id.item_order_date);
            workTimeText = itemView.findViewById(R.id.item_order_time);
            joinedCountText = itemView.findViewById(R.id.item_join_count);
            actionButton = itemView.findViewById(R.id.item_action);

            actionView = itemView.findViewById(R.id.top_action);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            View view = View.inflate(context, R.layout.item_order_detail_0, null);
            OrderDetailViewHolder orderHolder = new OrderDetailViewHolder(view);
            return orderHolder;
        } else if (viewType == 2) {
            View view = View.inflate(context, R.layout.item_order_detail_5, null);
            OrderDetailViewHolder orderHolder = new OrderDetailViewHolder(view);
            return orderHolder;
        } else if (viewType == 3) {
            View view = View.inflate(context, R.layout.item_order_detail_6, null);
            OrderDetailViewHolder orderHolder = new OrderDetailViewHolder(view);
            return orderHolder;
        } else {
            View view = View.inflate(context, R.layout.item_order_detail_7, null);
            OrderDetailViewHolder orderHolder = new OrderDetailViewHolder(view);
            return orderHolder;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        OrderDetailViewHolder orderHolder = (OrderDetailViewHolder) viewHolder;
        final OrderWorkerInfo bean = workers.get(i);
        // This is computed once for every row and used by the branches for types 0, 1, 2 and 3 to
        // decide visibility and listener behaviour.
        final boolean isOrderAdmin = AppHelper.isCurrentUser(orderDetails.user_id);
        int itemViewType = bean.adapterItemType;
        if (itemViewType == 0) {
            boolean actionVisible;
            OrderUtils.loadRoundImage(context, bean.icon, orderHolder.icon, 4f);
            orderHolder.workTypeText.setText(bean.work_type_text);
            double salaryResult;
            double oldPrice = 0;
            double dailyPrice;
            if (orderDetails != null) {
                // The four daily allowances are added up and then cut to an int, so the fractions
                // are dropped. For example, 30 + 10.5 + 20 + 0 = 60.5 becomes 60.
                oldPrice = (int) (orderDetails.live_money + orderDetails.tra_money + orderDetails.meal_money + orderDetails.oth_money);
            }
            dailyPrice = oldPrice;
            // Total equals headcount × (per-person daily pay + daily allowances) × days. For
            // example, nums 2, sin_money 200, allowances 60 and work_day 3 give 2 × 260 × 3 =
            // 1560.0, shown as "1560.0".
            salaryResult = bean.nums * (bean.sin_money + dailyPrice) * bean.work_day;
            orderHolder.salaryText.setText(String.valueOf(salaryResult));
            // 发单人本人或订单状态为5、6时显示账单单价，否则显示职位时薪
            int ordStatus = AppHelper.parseIntSafe(orderDetails.status);
            String displayHourlyRate = bean.hou_money;
            if (AppHelper.isCurrentUser(orderDetails.user_id)
                    || ordStatus == 5
                    || ordStatus == 6) {
                displayHourlyRate = bean.bill_money;
            }
            // Rates without a decimal point get ".00" added, so "35" is shown as "35.00" and
            // "35.5" stays as it is. An empty or null rate is left unchanged.
            if (!TextUtils.isEmpty(displayHourlyRate) && displayHourlyRate.indexOf(".") == -1) {
                displayHourlyRate = displayHourlyRate + ".00";
            }
            orderHolder.hourlyRateText.setText("发单时薪:" + displayHourlyRate + "元/小时");
            orderHolder.workYearText.setText(bean.work_year);
            orderHolder.workCountText.setText("找工" + bean.nums + "人");
            orderHolder.workDateText.setText(bean.work_date);
            orderHolder.workTimeText.setText(bean.work_time);
            String joinedCount;
            // Any count other than exactly nums, whether lower or higher, shows the recruited
            // count.
            if (bean.join_nums != bean.nums) {
                joinedCount = "已经招募" + bean.join_nums + "人";
            } else {
                joinedCount = "已满员";
            }
            orderHolder.joinedCountText.setText(joinedCount);
            int orderStatus = orderDetails.order_type;
            // 类型1总是显示；类型2、3仅对非发单人显示
            if (orderStatus == 1 ||
                    (!isOrderAdmin && (orderStatus == 2 || orderStatus == 3))) {
                actionVisible = true;
            } else {
                actionVisible = false;
            }
            // INVISIBLE keeps the button's space in the row. The listener is attached only when
            // the button is shown.
            int visibility = actionVisible ? View.VISIBLE : View.INVISIBLE;
            AppHelper.setVisibility(orderHolder.actionButton, visibility);
            if (actionVisible) {
                orderHolder.actionButton.setOnClickListener(new WorkerItemActionListener(this, bean));
            }
        } else if (itemViewType == 1) {
            orderHolder.commonHead.setData(orderDetails);
            int visibility;
            // The title divider is hidden only for the order's own publisher when order_type is 2.
            if (orderDetails.order_type == 2 && isOrderAdmin) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            AppHelper.setVisibility(orderHolder.commonHead.titleDivider, visibility);
            orderHolder.commonHead.setOnClickListener(new PayDetailClickListener(this, isOrderAdmin));
            orderHolder.liveMoneyText.setText("" + orderDetails.live_money + "元/天");
            orderHolder.trafficMoneyText.setText("" + orderDetails.tra_money + "元/天");
            orderHolder.mealMoneyText.setText("" + orderDetails.meal_money + "元/天");
            orderHolder.otherMoneyText.setText("" + orderDetails.oth_money + "元/天");
            // subsidy: 1=包吃 3=包住
            String subsidy = orderDetails.subsidy;
            if (!TextUtils.isEmpty(subsidy)) {
                // These checks come after the numeric texts, so they overwrite them. contains
                // matches the digit anywhere in the string, so a value holding both digits
                // replaces both the lodging and the meal text.
                if (subsidy.contains("3")) {
                    orderHolder.liveMoneyText.setText("包住");
                }
                if (subsidy.contains("1")) {
                    orderHolder.mealMoneyText.setText("包吃");
                }
            }
        } else if (itemViewType == 2) {
            orderHolder.actionView.setOnClickListener(new TopActionClickListener(this, isOrderAdmin));

        } else if (itemViewType == 3) {
            AppHelper.setText(orderHolder.orderSnText, "订单编号：" + orderDetails.order_sn);
            // createtime is treated as seconds and multiplied by 1000 to give milliseconds for
            // formatting. The long literal keeps the product in long arithmetic.
            AppHelper.setText(orderHolder.createTimeText, "发单时间：" + AppHelper.formatDate(orderDetails.createtime * 1000L, "yyyy年MM月dd日  HH:mm:ss"));
            AppConfig appConfig = APP.appCache;
            // This id is built only for the debug log line below. Each link in the chain is
            // checked for null, and it falls back to an empty string.
            String userId = appConfig != null && appConfig.getLoginInfo() != null && APP.appCache.getLoginInfo().userinfo != null ? APP.appCache.getLoginInfo().userinfo.id : "";
            DebugLog.log("userId = " + userId + "  orderUserId=" + orderDetails.user_id);
            // The payment block shows only when all four hold: total money above zero, an amount
            // due above zero, a viewer who is not the publisher, and status 2. In every other case
            // the whole pay layout is hidden.
            if (AppHelper.parseDoubleSafe(orderDetails.all_money) > 0
                    && orderDetails.now_pay_money > 0
                    && !isOrderAdmin && AppHelper.parseIntSafe(orderDetails.status) == 2) {
                AppHelper.setVisibility(orderHolder.payLayout, View.VISIBLE);
                // Coupon value is taken off the amount due, and the result is never below zero.
                // For example, 100 due with 120 in coupons shows "0元".
                AppHelper.setText(orderHolder.payAmountText, Math.max(orderDetails.now_pay_money - AppHelper.sumCouponValue(coupons), 0) + "元");
                // This is null-checked because the view may be missing from the inflated layout.
                if (orderHolder.actionText != null) {
                    orderHolder.actionText.setOnClickListener(new OrderSupplementClickListener(this));
                }
                if (AppHelper.isEmpty(coupons)) {
                    AppHelper.setVisibility(orderHolder.couponDeductionText, View.GONE);
                } else {
                    AppHelper.setVisibility(orderHolder.couponDeductionText, View.VISIBLE);
                }
                if (AppHelper.isNotEmpty(coupons)) {
                    // The %d conversion needs an integral value from sumCouponValue.
                    AppHelper.setText(orderHolder.couponDeductionText, String.format("-￥%d", AppHelper.sumCouponValue(coupons)));
                }
                AppHelper.setText(orderHolder.couponCountText, String.format("%s张可用", orderDetails.user_coupon_count));
                orderHolder.couponLayout.setOnClickListener(new OrderCouponClickListener(this));
            } else {
                AppHelper.setVisibility(orderHolder.payLayout, View.GONE);
            }
        }
    }

}
