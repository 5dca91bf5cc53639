/*
 * Observer for the worker edit request. On success it shows a toast, posts a new Structure event
 * on the default EventBus and finishes the screen; it hides the wait dialog when loading ends.
 */
package app.user.listener;

import com.app.baselib.bean.Structure;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import app.net.BaseObserver;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class WorkerEditCallback extends BaseObserver {

    public final MyStructureAddWorkerActivity activity;

    public WorkerEditCallback(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean response) {
        AppUtils.showToast("\u4fee\u6539\u6210\u529f");
        // The event is posted before finish, so EventBus subscribers are notified while this
        // screen closes.
        EventBus.getDefault().post(new Structure());
        activity.finish();
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
