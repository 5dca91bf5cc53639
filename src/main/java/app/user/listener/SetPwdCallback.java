/*
 * Observer used by the leave-unused toggle on the add-worker screen: it hides the wait dialog, and
 * on success shows a toast, posts an empty Structure event and finishes the activity.
 */
package app.user.listener;

import com.app.baselib.bean.Structure;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import app.net.BaseObserver;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class SetPwdCallback extends BaseObserver {
    public final MyStructureAddWorkerActivity activity;

    public SetPwdCallback(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean b) {
        AppUtils.showToast("设置完成");
        EventBus.getDefault().post(new Structure());
        activity.finish();
    }
}
