/*
 * Network observer for the add-worker request: it closes the wait dialog through hideLoading and,
 * on success, shows a toast, broadcasts an empty Structure event and closes the screen.
 */
package app.user.listener;

import com.app.baselib.bean.Structure;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import app.net.BaseObserver;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class AddWorkerCallback extends BaseObserver {
    public final MyStructureAddWorkerActivity activity;

    public AddWorkerCallback(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean b) {
        AppUtils.showToast("您成功添加，请耐心等待对方同意！");
        // Subscribers of Structure get an empty instance; the event carries no data of its own.
        EventBus.getDefault().post(new Structure());
        activity.finish();
    }
}
