/*
 * Reloads the wallet's bank cards. It shows the wait dialog, then requests the card list bound to
 * the activity lifecycle, on the io scheduler with results on the main thread, and passes the
 * result to WalletBankCardCallback.
 */
package app.user.listener;

import android.view.View;

import app.data.remote.UserApi;

import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class WalletRefreshClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletRefreshClickListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        WalletActivity walletActivity = this.activity;
        // The wait dialog is shown before the request so that it covers the whole load.
        walletActivity.showWaitDialog();
        UserApi.getInstance().getBankCards().compose(walletActivity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WalletBankCardCallback(walletActivity));
    }
}
