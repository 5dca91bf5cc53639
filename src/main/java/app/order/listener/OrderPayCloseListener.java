/*
 * Closes the payment success dialog and then finishes OrderPayActivity, so this button always
 * leaves the payment screen.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

public final class OrderPayCloseListener implements View.OnClickListener {
    public final  OrderPayActivity activity;

    @Override
    public final void onClick(View v) {
      ((ConfigDialogFragment) activity.successDialog).dismiss();
      activity.finish();
    }

    public OrderPayCloseListener(OrderPayActivity activity) {
      this.activity = activity;
    }
}
