package app.order.listener;

import app.net.BaseObserver;
import app.util.AppUtils;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerApplyActivity;

/**
 * Handles the grant-order request: reloads the list from the start, then posts a
 * WorkApplyAdoptItem.
 */
public class GrantOrderCallback extends BaseObserver {
    private final WorkerManagerApplyActivity activity;

    public GrantOrderCallback(WorkerManagerApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // Retry with 0 reloads the list before the toast shows.
        this.activity.onRetry(0);
        AppUtils.showToast("已授单成功");
        n.a.a.c_2.b().f(new WorkApplyAdoptItem());
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }
}
