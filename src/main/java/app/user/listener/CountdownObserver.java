/*
 * After a verification code is sent, shows a confirmation toast and makes the submit button
 * non-clickable. It then starts a 60-step, one-second timer whose ticks are mapped, filtered by
 * PwdPaySetCountdownPredicate and handed to CountdownConsumer on the main thread.
 */
package app.user.listener;

import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.PwdPaySetActivity;

import app.net.BaseObserver;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountdownObserver extends BaseObserver<Bean<String>> {
    public final PwdPaySetActivity activity;

    public CountdownObserver(PwdPaySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bean<String> messageBean) {
        AppUtils.showToast("验证码发送成功");
        PwdPaySetActivity pwdPaySetActivity = activity;
        pwdPaySetActivity.submitButton.setClickable(false);
        // intervalRange(1, 60, 0, 1, SECONDS) emits 1, 2, ... 60, the first value at once and then
        // one per second, so the run lasts about 59 seconds; it is composed with the activity's
        // bindToLifecycle transformer.
        Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .map(CountdownMapper3.INSTANCE)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PwdPaySetCountdownPredicate(pwdPaySetActivity))
                .subscribe(new CountdownConsumer(pwdPaySetActivity));
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
