/*
 * Opens OrderPayActivity for the order shown in OrderDetailsActivity, passing the activity and its
 * orderId. orderId is read at click time, so a value set after the listener was built is still
 * used.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

/**
 * 订单详情付款点击监听
 */
public final class OrderDetailsPayListener implements View.OnClickListener {

    public final OrderDetailsActivity activity;

    public OrderDetailsPayListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderPayActivity.start(activity, activity.orderId);
    }
}
