/*
 * Starts the repayment flow. On click it shows the fragment's wait dialog and requests the account
 * balance with an empty parameter map, then hands the result to BalanceCheckCallback on the main
 * thread.
 */
package app.coupon.list;

import android.view.View;

import java.util.HashMap;
import java.util.Objects;

import app.data.remote.UserApi;
import app.net.RetrofitProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CheckBalanceClickListener implements View.OnClickListener {
    public final MonthlyBillFragment fragment;

    public CheckBalanceClickListener(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MonthlyBillFragment fragment = this.fragment;
        fragment.showWaitDialog();
        // Throws NullPointerException if the UserApi singleton is null; the returned value is not
        // used.
        Objects.requireNonNull(UserApi.getInstance());
        // bindToLifecycle ties the request to the fragment's lifecycle; the request runs on the io
        // scheduler and the callback on the main thread, where it can touch views.
        RetrofitProvider.instance.getApiService().checkMoney(new HashMap<String, String>())
            .compose(fragment.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BalanceCheckCallback(fragment));
    }
}
