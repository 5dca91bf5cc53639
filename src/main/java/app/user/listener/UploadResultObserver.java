/*
 * Handles the response to the payment-proof submit started by CertSubmitObserver and reaches the
 * activity through that owner. On success it finishes the activity's self reference, when set, and
 * shows an upload-success toast; otherwise it shows the server's message.
 */
package app.user.listener;

import android.app.Activity;

import app.common.OrderUtils;
import app.util.AppUtils;

import com.app.baselib.bean.base.Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UploadResultObserver implements Observer<Bean<String>> {
    public final CertSubmitObserver owner;

    public UploadResultObserver(CertSubmitObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Bean<String> objectBean) {
        // OrderUtils.isSuccess decides the branch; the finish runs before the toast, and a null
        // self skips only the finish.
        if (OrderUtils.isSuccess(objectBean)) {
            Activity currentActivity = owner.activity.self;
            if (currentActivity != null) {
                currentActivity.finish();
            }
            AppUtils.showToast("上传成功");
        } else {
            AppUtils.showToast(objectBean.msg);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
