/*
 * Request observer for WorkerManagerActivity that closes the wait dialog and, on success, reloads
 * worker info through loadWorkerInfo. The response body is not read.
 */
package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.net.BaseObserver;

public class WorkerManagerRefreshCallback extends BaseObserver {
    public final WorkerManagerActivity activity;

    public WorkerManagerRefreshCallback(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {

        this.activity.loadWorkerInfo();
    }
}
