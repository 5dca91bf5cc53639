/*
 * Handles the reply to a request from WorkerManagerAcceptedActivity. hideLoading closes the wait
 * dialog, and success only shows a sent toast, leaving the screen's data unchanged.
 */
package app.order.listener;

import app.net.BaseObserver;
import app.util.AppUtils;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerAcceptedActivity;

public class WorkerManagerAcceptCallback extends BaseObserver {

    public final WorkerManagerAcceptedActivity activity;

    public WorkerManagerAcceptCallback(WorkerManagerAcceptedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        AppUtils.showToast("发送成功");
    }
}
