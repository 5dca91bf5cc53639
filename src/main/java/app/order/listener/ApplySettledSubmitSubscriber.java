/*
 * Handles the reply to the apply settled form submission: when OrderUtils judges the reply a
 * success it shows a toast and leaves the screen, and on error or completion it hides the wait
 * dialog.
 */
package app.order.listener;

import app.net.BaseObserver;
import com.app.baselib.bean.base.BaseBean;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.ui.order.ApplySettledActivity;
import app.common.OrderUtils;

public class ApplySettledSubmitSubscriber extends BaseObserver {
    public final ApplySettledActivity activity;

    public ApplySettledSubmitSubscriber(ApplySettledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        if (OrderUtils.isSuccess(bean)) {
            ToastUtils.showShortToast(activity, "提交成功");
            activity.onBackPressed();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideWaitDialog();
    }

    @Override
    public void onComplete() {
        activity.hideWaitDialog();
    }
}
