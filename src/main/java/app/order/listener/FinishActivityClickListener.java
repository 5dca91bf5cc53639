/*
 * Closes the order-success screen: a click on any view this is attached to calls finish() on the
 * held OrderPutSuccessActivity.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPutSuccessActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final OrderPutSuccessActivity activity;

    public FinishActivityClickListener(OrderPutSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
