/*
 * Handles a successful resume assignment for ResumeActivity: it toasts 提交成功, posts the activity's
 * resume to the default EventBus's subscribers, and finishes the screen; hideLoading closes the
 * wait dialog.
 */
package app.order.listener;

import app.net.BaseObserver;
import app.util.AppUtils;

import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;
import org.greenrobot.eventbus.EventBus;

public class ResumeAssignCallback extends BaseObserver<Bean> {

    public final ResumeActivity activity;

    public ResumeAssignCallback(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bean response) {
        AppUtils.showToast("提交成功");
        EventBus.getDefault().post(activity.resume);
        activity.finish();
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
