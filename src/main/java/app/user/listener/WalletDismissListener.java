/*
 * Closes the wallet screen's dialog. Each click casts the activity's walletData field to
 * ConfigDialogFragment and dismisses it, so walletData must hold such a fragment at click time.
 */
package app.user.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

public final class WalletDismissListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletDismissListener(WalletActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) activity.walletData).dismiss();
    }
}
