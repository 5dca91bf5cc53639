/*
 * Dismisses the dialog held in OrderDetailsActivity.cancelDialog when tapped. That field must
 * already hold a ConfigDialogFragment for the cast and call to succeed.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

public final class OrderDetailsDismissListener implements View.OnClickListener {

    public final OrderDetailsActivity activity;

    public OrderDetailsDismissListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ((ConfigDialogFragment) activity.cancelDialog).dismiss();
    }
}
