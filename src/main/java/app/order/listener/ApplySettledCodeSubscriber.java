/*
 * Handles the reply to a request for a verification code on the apply settled screen: on success
 * it shows a toast, disables the code button and runs a countdown on the main thread, and
 * hideLoading hides the wait dialog.
 */
package app.order.listener;

import app.net.BaseObserver;
import app.util.AppUtils;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.ApplySettledActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ApplySettledCodeSubscriber extends BaseObserver {
    public final ApplySettledActivity activity;

    public ApplySettledCodeSubscriber(ApplySettledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        AppUtils.showToast("验证码发送成功");
        ApplySettledActivity activity = this.activity;
        // Clicking is disabled before the countdown starts; intervalRange(1, 60, 0, 1, SECONDS)
        // then emits 1 through 60, the first at once and one per second, and bindToLifecycle ends
        // the stream with the activity's lifecycle.
        activity.mCodeBtn.setClickable(false);
        // 60 second countdown before the code can be requested again
        Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .map(CountdownMapper.instance)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ApplySettledCountdownFilter(activity))
                .subscribe(new CountdownConsumer(activity));
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
