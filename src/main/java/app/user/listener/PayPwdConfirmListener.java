/*
 * Confirms the payment password typed into a PayPwdEditText for WalletActivity. The dialog held in
 * walletData is dismissed first, and then checkPayPassword receives the entered text together with
 * true.
 */
package app.user.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.view.PayPwdEditText;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

public final class PayPwdConfirmListener implements View.OnClickListener {
   public final WalletActivity activity;
   public final PayPwdEditText payPwdEditText;

   public PayPwdConfirmListener(WalletActivity activity, PayPwdEditText payPwdEditText) {
      this.activity = activity;
      this.payPwdEditText = payPwdEditText;
   }

   @Override
   public final void onClick(View view) {
      WalletActivity activity = this.activity;
      PayPwdEditText payPwdEditText = this.payPwdEditText;
      ((ConfigDialogFragment)activity.walletData).dismiss();
      // The text is read after the dismissal, from the field captured at construction.
      activity.checkPayPassword(payPwdEditText.getPwdText(), true);
   }
}
