/*
 * Observer for the bind request sent from the worker screen. On success it shows a toast, posts a
 * new Structure event on the default EventBus and finishes the screen; it hides the wait dialog
 * when loading ends.
 */
package app.user.listener;

import com.app.baselib.bean.Structure;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import app.net.BaseObserver;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class WorkerStatusCallback extends BaseObserver {

    public final MyStructureAddWorkerActivity activity;

    public WorkerStatusCallback(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean response) {
        AppUtils.showToast("\u8bbe\u7f6e\u5b8c\u6210");
        // The event is posted before finish, so EventBus subscribers learn of the new binding as
        // this screen closes.
        EventBus.getDefault().post(new Structure());
        activity.finish();
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
