/*
 * Click listener that opens the coupon list for the adapter's current order, but only when that
 * order has coupons.
 */
package app.order.adapter;

import android.app.Activity;
import android.view.View;

import com.app.baselib.bean.OrderDetails;
import com.jaltedor.zhongzhilian.q.ui.user.ActCouponList;

public class OrderCouponClickListener implements View.OnClickListener{
    public final OrderDetailAdapter holder;

    public OrderCouponClickListener(OrderDetailAdapter holder){
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        OrderDetails orderDetails = holder.orderDetails;
        // A coupon count of zero or less makes the click do nothing.
        if (orderDetails.user_coupon_count>0){
            // holder.context must be an Activity here, or the cast throws ClassCastException.
            ActCouponList.start((Activity) holder.context,true,orderDetails.id);
        }
    }
}
