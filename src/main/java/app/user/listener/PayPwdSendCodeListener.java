/*
 * Requests a verification code for setting the payment password. A click shows the wait dialog and
 * calls UserApi.sendVerifyCode with the activity's phone number and the purpose "paypwd". The
 * request runs on the io scheduler, and a CountdownObserver built with the activity receives the
 * reply.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.PwdPaySetActivity;

import app.data.remote.UserApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PayPwdSendCodeListener implements View.OnClickListener {
    public final PwdPaySetActivity activity;

    public PayPwdSendCodeListener(PwdPaySetActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        PwdPaySetActivity activity2 = this.activity;
        activity2.showWaitDialog();
        UserApi userApi = UserApi.getInstance();
        String phone = activity2.phone;
        // bindToLifecycle drops the request if the activity goes away; the result is delivered on
        // the main thread.
        userApi.sendVerifyCode(phone, "paypwd").compose(activity2.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(activity2));
    }
}
