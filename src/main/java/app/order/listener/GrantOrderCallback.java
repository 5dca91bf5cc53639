/*
 * Network callback for an order-grant request. On success it reloads the apply screen via
 * onRetry(0), shows a toast and posts an empty WorkApplyAdoptItem on EventBus for subscribers of
 * that type. hideLoading closes the activity's wait dialog.
 */
package app.order.listener;

import app.net.BaseObserver;
import app.util.AppUtils;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerApplyActivity;
import org.greenrobot.eventbus.EventBus;

public class GrantOrderCallback extends BaseObserver {
    private final WorkerManagerApplyActivity activity;

    public GrantOrderCallback(WorkerManagerApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        this.activity.onRetry(0);
        AppUtils.showToast("已授单成功");
        EventBus.getDefault().post(new WorkApplyAdoptItem());
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }
}
