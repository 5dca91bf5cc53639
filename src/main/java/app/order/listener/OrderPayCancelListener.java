/*
 * Dismisses the dialog held in the activity's locationDialog, then finishes the activity. The cast
 * needs locationDialog to be a ConfigDialogFragment, or a ClassCastException is thrown.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

public final class OrderPayCancelListener implements View.OnClickListener {
    private final OrderPayActivity activity;

    public OrderPayCancelListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) this.activity.locationDialog).dismiss();
        activity.finish();
    }
}
