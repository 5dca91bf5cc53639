/*
 * On click, starts a new thread running a WxShareTask built from the activity's current code and
 * 0, which keeps that work off the main thread; each click starts another thread.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPayCodeActivity;

import app.util.WxShareTask;

/**
 * 在新线程中执行分享任务
 */
public final class OrderPayCodeRefreshListener implements View.OnClickListener {

    public final OrderPayCodeActivity activity;

    public OrderPayCodeRefreshListener(OrderPayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String orderId = activity.code;
        new Thread(new WxShareTask(orderId, 0)).start();
    }
}
