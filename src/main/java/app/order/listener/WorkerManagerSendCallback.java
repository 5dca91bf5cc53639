/*
 * Handles the reply to the send request on WorkerManagerActivity. hideLoading closes the wait
 * dialog, and success shows a sent toast without changing any state.
 */
package app.order.listener;

import app.net.BaseObserver;
import app.util.AppUtils;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

public class WorkerManagerSendCallback extends BaseObserver {

    public final WorkerManagerActivity activity;

    public WorkerManagerSendCallback(WorkerManagerActivity activity) {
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
