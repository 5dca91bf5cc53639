/*
 * Handles the send-code response: hideLoading closes the wait dialog. On success it shows a toast,
 * makes submitButton unclickable, and starts a countdown that CountdownResetConsumer follows on
 * the main thread.
 */
package app.user.listener;

import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.user.PhoneSetActivity;

import java.util.concurrent.TimeUnit;

import app.net.BaseObserver;
import app.util.AppUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SendCodeCallback extends BaseObserver {
    public final PhoneSetActivity activity;
    public SendCodeCallback(PhoneSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        AppUtils.showToast("验证码发送成功");
        activity.submitButton.setClickable(false);
        // 60-second countdown, one tick per second
        Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .map(CountdownMapper.INSTANCE)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new CountdownPredicate(activity))
                .subscribe(new CountdownResetConsumer(activity));
    }
}
