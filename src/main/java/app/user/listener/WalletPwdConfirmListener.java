/*
 * Confirms the wallet's pay-password dialog. A click dismisses the dialog held in walletData, then
 * passes the password field's text to WalletActivity.checkPayPassword with false as its second
 * argument. Because of this order, the dialog is already gone when the check starts.
 */
package app.user.listener;

import android.view.View;

import com.app.baselib.view.PayPwdEditText;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

import app.dialog.base.ConfigDialogFragment;

public final class WalletPwdConfirmListener implements View.OnClickListener {
    public final WalletActivity activity;
    public final PayPwdEditText payPwdView;

    public WalletPwdConfirmListener(WalletActivity walletActivity, PayPwdEditText payPwdEditText) {
        this.activity = walletActivity;
        this.payPwdView = payPwdEditText;
    }

    @Override
    public final void onClick(View view) {
        WalletActivity walletActivity = this.activity;
        PayPwdEditText payPwdEditText = this.payPwdView;
        ((ConfigDialogFragment) walletActivity.walletData).dismiss();
        walletActivity.checkPayPassword(payPwdEditText.getPwdText(), false);
    }
}
