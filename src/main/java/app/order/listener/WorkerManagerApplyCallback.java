/*
 * Request observer for WorkerManagerApplyActivity. hideLoading closes the wait dialog. On success
 * the activity reloads through onRetry(0), and a new WorkApplyAdoptItem is posted on the default
 * EventBus.
 */
package app.order.listener;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerApplyActivity;

import app.net.BaseObserver;
import org.greenrobot.eventbus.EventBus;

public class WorkerManagerApplyCallback extends BaseObserver {
    public final WorkerManagerApplyActivity activity;

    public WorkerManagerApplyCallback(WorkerManagerApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {

        this.activity.onRetry(0);
        // None of the posted item's fields are set here, so subscribers receive it only as an
        // event of that type.
        EventBus.getDefault().post(new WorkApplyAdoptItem());
    }
}
