/*
 * Dismisses the dialog held in the order pay activity's locationDialog field; the field must
 * already hold a dialog, because it is cast and dismissed without a null check.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

/**
 * Closes the location dialog opened by LocationDialogClickListener.
 */
public final class OrderPayDismissClickListener implements View.OnClickListener {
    public final OrderPayActivity activity;

    public OrderPayDismissClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) activity.locationDialog).dismiss();
    }
}
