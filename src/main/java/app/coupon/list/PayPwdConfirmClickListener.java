/*
 * Submits the repayment when the password dialog is confirmed. It checks the stored password,
 * closes the dialog, shows the wait dialog and sends the repayment request; RepaySuccessCallback
 * handles the result.
 */
package app.coupon.list;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Objects;

import app.data.remote.UserApi;
import app.dialog.base.ConfigDialogFragment;
import app.net.RetrofitProvider;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PayPwdConfirmClickListener implements View.OnClickListener {
    public final MonthlyBillFragment fragment;

    public PayPwdConfirmClickListener(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MonthlyBillFragment fragment = this.fragment;
        // payPwd is set only by PayPwdFinishListener. An empty value, or one shorter than six
        // characters, keeps the dialog open and shows a prompt toast. Example: "12345" is rejected
        // and "123456" goes ahead.
        if (TextUtils.isEmpty(fragment.payPwd) || fragment.payPwd.length() < 6) {
            AppUtils.showToast("请输入支付密码");
            return;
        }
        ((ConfigDialogFragment) fragment.payPwdDialog).dismiss();
        // RepaySuccessCallback.hideLoading closes this wait dialog.
        fragment.showWaitDialog();
        Objects.requireNonNull(UserApi.getInstance());
        // The request sends the bill type and the entered password; on success RepaySuccessCallback
        // reloads the bill.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(fragment.getType()));
        params.put("paypassword", fragment.payPwd);
        RetrofitProvider.instance.getApiService().getRepaymentBills(params)
            .compose(fragment.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RepaySuccessCallback(fragment));
    }
}
