/*
 * On click, asks the activity's qrCodeHelper to query the current code of OrderPayCodeActivity,
 * and OrderPayCodeQueryCallback receives the result; code is read at click time, not when the
 * listener is built.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPayCodeActivity;

/**
 * 订单支付码查询点击监听
 */
public final class OrderPayCodeQueryListener implements View.OnClickListener {
    public final OrderPayCodeActivity activity;

    public OrderPayCodeQueryListener(OrderPayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        OrderPayCodeActivity activity = this.activity;
        activity.qrCodeHelper.query(activity.code, new OrderPayCodeQueryCallback(activity));
    }
}
