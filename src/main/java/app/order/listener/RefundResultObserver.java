/*
 * Observes the send-back request on the order-confirm screen. On a success result it shows a short
 * toast, dismisses sendBackDialog if one is set and goes back. The wait dialog is closed only on
 * completion or error, not in onNext.
 */
package app.order.listener;

import com.app.baselib.bean.base.Bean;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;

import app.common.OrderUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RefundResultObserver implements Observer<Bean> {
    private final OrderEnsureActivity activity;

    public RefundResultObserver(OrderEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Bean bean) {
        if (OrderUtils.isSuccess(bean)) {
            ToastUtils.showShortToast(activity, "退回成功");
            // The null check lets this run when no send-back dialog is set.
            if (activity.sendBackDialog !=null){
                activity.sendBackDialog.dismiss();
            }
            activity.onBackPressed();
        }
    }

    @Override
    public void onError(Throwable e) {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onComplete() {
        this.activity.hideWaitDialog();
    }
}
