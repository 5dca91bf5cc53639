/*
 * Opens the pay-password check dialog from the wallet screen, using the check_pay_pwd layout and a
 * WalletPwdDialogBinder wrapped in NullSafeViewDelegate.
 */
package app.user.listener;

import android.view.View;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;

import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

public final class PayPwdDialogClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public PayPwdDialogClickListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        WalletActivity walletActivity = this.activity;
        // Stored in walletData before it is shown with the tag "CheckPay"; WalletCancelListener
        // later dismisses the dialog through this same field.
        walletActivity.walletData = new ConfigDialogBuilder().setLayout(R.layout.check_pay_pwd).setSize(0.0f, 0.9f).create(new NullSafeViewDelegate(new WalletPwdDialogBinder(walletActivity)));
        ((ConfigDialogFragment) walletActivity.walletData).show(walletActivity.getSupportFragmentManager(), "CheckPay");
    }
}
