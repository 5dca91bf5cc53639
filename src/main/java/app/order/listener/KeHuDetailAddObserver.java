/*
 * Handles, as an RxJava Observer, the server reply to an add request made from the customer detail
 * screen. A reply code of "1" finishes the Activity held in the screen's activity field, if any,
 * and shows a success toast; any other code toasts the server's msg instead.
 */
package app.order.listener;

import android.app.Activity;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.KeHuDetailActivity;

import app.util.AppUtils;

public class KeHuDetailAddObserver implements io.reactivex.Observer {
    public final KeHuDetailActivity activity;

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    public KeHuDetailAddObserver(KeHuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object obj) {
        BaseBean bean = (Bean) obj;
        if ("1".equals(bean.code)) {
            Activity activity2 = this.activity.activity;
            if (activity2 != null) {
                activity2.finish();
            }
            AppUtils.showToast("添加成功");
        } else {
            AppUtils.showToast(bean.msg);
        }
        // canSubmit goes back to true after every reply, whatever the code, so the user can submit
        // again.
        this.activity.canSubmit = true;
    }

    @Override
    public void onError(Throwable th) {
        AppUtils.showToast("服务器出了小差");
        // A request failure shows a generic toast and also restores canSubmit, so an error never
        // leaves submission blocked.
        this.activity.canSubmit = true;
    }

    @Override
    public void onComplete() {
    }
}
