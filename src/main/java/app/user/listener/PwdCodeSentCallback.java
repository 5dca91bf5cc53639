/*
 * Handles a successful verification code request on the password screen by showing a toast and
 * making the submit button unclickable. It then starts a one-second countdown stream. Each tick
 * passes through CountdownMapper, is filtered by PwdSetCountdownPredicate and reaches
 * CountdownTickConsumer on the main thread. The stream is bound to the activity lifecycle.
 */
package app.user.listener;

import com.app.baselib.bean.base.BaseBean;
import app.net.BaseObserver;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.user.PwdSetActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PwdCodeSentCallback extends BaseObserver {

    private final PwdSetActivity activity;

    public PwdCodeSentCallback(PwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        AppUtils.showToast("验证码发送成功");
        PwdSetActivity act = activity;
        // Disabled before the timer starts. intervalRange(1, 60, 0, 1, SECONDS) emits 1 through
        // 60, the first immediately and the last after 59 seconds.
        act.submitButton.setClickable(false);
        // 60 秒倒计时，期间按钮不可点击
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .map(CountdownMapper.INSTANCE)
                .compose(act.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PwdSetCountdownPredicate(act))
                .subscribe(new CountdownTickConsumer(act));
    }
}
