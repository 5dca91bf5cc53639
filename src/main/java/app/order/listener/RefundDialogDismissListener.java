/*
 * Used as a click listener; at click time refundDialog must hold a ConfigDialogFragment, or the
 * cast fails with ClassCastException.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

/**
 * Closes the dialog held in refundDialog on the order details screen.
 */
public final class RefundDialogDismissListener implements View.OnClickListener {
    public final OrderDetailsActivity activity;

    public RefundDialogDismissListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) this.activity.refundDialog).dismiss();
    }
}
