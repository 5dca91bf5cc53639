/*
 * Closes the dialog held in the order details screen's dialogV field when clicked; the field must
 * already hold a dialog, because it is cast and dismissed without a null check.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

public final class OrderDetailsDismissClickListener implements View.OnClickListener {
    public final OrderDetailsActivity activity;

    public OrderDetailsDismissClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) activity.dialogV).dismiss();
    }
}
