/*
 * Request observer for WorkerManagerActivity. hideLoading closes the wait dialog. On success the
 * server's msg is shown as a toast and OrderPayActivity is started for the activity's orderID.
 */
package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.net.BaseObserver;
import app.util.AppUtils;

public class WorkerManagerPayCallback extends BaseObserver {
    public final WorkerManagerActivity activity;

    public WorkerManagerPayCallback(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        Bean bean = ((Bean) result);
        // The response is cast to Bean so its msg can be shown; nothing else in the response is
        // used.
        AppUtils.showToast(bean.msg);
        // Uses the activity's current orderID, so that field must be set before this request
        // succeeds.
        OrderPayActivity.start(this.activity, this.activity.orderID);
    }
}
