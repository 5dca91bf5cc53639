/*
 * Finishes the pay-code activity it was built with, so this control closes that screen and returns
 * to the screen below it.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPayCodeActivity;

/**
 * Closes the pay-code screen.
 */
public final class QrBackClickListener implements View.OnClickListener {
    public final OrderPayCodeActivity activity;

    public QrBackClickListener(OrderPayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
