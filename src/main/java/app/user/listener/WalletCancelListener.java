/*
 * Dismisses the pay-password dialog stored in the wallet activity's walletData field.
 */
package app.user.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

public final class WalletCancelListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletCancelListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    /**
     * Requires PayPwdDialogClickListener to have created the dialog first, with walletData holding
     * a ConfigDialogFragment.
     */
    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) this.activity.walletData).dismiss();
    }
}
