package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.net.BaseObserver;
import app.util.AppUtils;

/**
 * Same success flow as WorkerManagerPayCallback: shows the server message, then opens payment for
 * orderID.
 */
public class WorkerManagerPayNavCallback extends BaseObserver {
    public final WorkerManagerActivity activity;

    public WorkerManagerPayNavCallback(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        AppUtils.showToast(((Bean) bean).msg);
        // orderID is read when the response arrives, not when the request was made.
        OrderPayActivity.start(this.activity, this.activity.orderID);
    }
}
