/*
 * Click handler that requests a new verification code, with purpose resetpwd, for the activity's
 * phone number and hands the response to PwdCodeSentCallback on the main thread.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.PwdSetActivity;

import app.data.remote.UserApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ResendCodeListener implements View.OnClickListener {

    public final PwdSetActivity activity;

    public ResendCodeListener(PwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PwdSetActivity target = activity;
        // The wait dialog is shown before the request. PwdCodeSentCallback is expected to hide it.
        target.showWaitDialog();

        UserApi userApi = UserApi.getInstance();
        String phone = target.phone;
        // bindToLifecycle ties the request to the activity's lifecycle, so the subscription ends
        // with the screen.
        userApi.sendVerifyCode(phone, "resetpwd")
                .compose(target.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PwdCodeSentCallback(target));
    }
}
