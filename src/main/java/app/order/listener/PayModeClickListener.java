/*
 * Click handler for the pay button in a payment-mode dialog on OrderPayActivity. It dismisses the
 * activity's current dialog, reads the amount shown in the given text view, and passes that amount
 * with the chosen PayMode to showPayDialog.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.bean.PayMode;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

public final class PayModeClickListener
  implements View.OnClickListener {
    public final OrderPayActivity activity;
    public final AppCompatTextView button;
    public final PayMode payMode;

    public PayModeClickListener(OrderPayActivity opa, AppCompatTextView v, PayMode payMode) {
        this.activity = opa;
        this.button = v;
        this.payMode = payMode;
    }

    @Override
    public final void onClick(android.view.View v) {
        OrderPayActivity ctx = this.activity;
        AppCompatTextView btn = this.button;
        PayMode mode = this.payMode;
        // The mode dialog is dismissed first, then the payment dialog is opened.
        ConfigDialogFragment dialog = (ConfigDialogFragment) ctx.dialog;
        dialog.dismiss();
        // The price comes from the displayed label, so it includes the prefix PayModeItemBinder
        // writes before the amount, with outer spaces trimmed.
        String price = btn.getText().toString().trim();
        ctx.showPayDialog(price, mode);
    }
}
