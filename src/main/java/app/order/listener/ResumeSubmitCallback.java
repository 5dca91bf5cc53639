/*
 * Handles a successful submit from the resume screen: hideLoading closes the wait dialog, and
 * onSuccess toasts, posts the activity's current resume on the default EventBus, and finishes the
 * activity.
 */
package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

import app.net.BaseObserver;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class ResumeSubmitCallback extends BaseObserver {
    public final ResumeActivity activity;

    public ResumeSubmitCallback(ResumeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        AppUtils.showToast("提交成功");
        // Subscribers receive the same Resume object this screen holds, posted before the screen
        // finishes.
        EventBus.getDefault().post(this.activity.resume);
        this.activity.finish();
    }
}
