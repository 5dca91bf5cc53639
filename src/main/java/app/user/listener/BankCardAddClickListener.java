/*
 * Click handler that makes adding a bank card depend on the user's authentication state. A cached
 * positive answer runs the add step at once. Otherwise the auth info is fetched off the main
 * thread, and AuthCheckCallback decides on the main thread whether to run the same step.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardActivity;

import java.util.HashMap;
import java.util.Objects;

import app.net.RetrofitProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BankCardAddClickListener implements View.OnClickListener {

    public final BankCardActivity activity;

    public BankCardAddClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BankCardActivity target = activity;
        Objects.requireNonNull(target);

        // The same runnable serves both paths, so the add step is written once and is either run
        // directly or handed to the callback.
        BankCardAddRunnable authCheck = new BankCardAddRunnable(target);
        if (APP.appCache.isAuth()) {
            authCheck.run();
            return;
        }

        // The wait dialog is shown only on the network path; the cached path runs without it.
        target.showWaitDialog();
        RetrofitProvider.instance.getApiService()
                .getAuthInfo(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthCheckCallback(target, authCheck));
    }
}
