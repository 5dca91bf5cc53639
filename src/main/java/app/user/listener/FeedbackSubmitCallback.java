/*
 * Observer for the feedback submission: hideLoading closes the activity's wait dialog, and a
 * successful response shows a confirmation toast and then finishes the activity.
 */
package app.user.listener;

import com.app.baselib.bean.base.BaseBean;
import app.net.BaseObserver;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.user.FeedbackActivity;

public class FeedbackSubmitCallback extends BaseObserver {

    private final FeedbackActivity activity;

    public FeedbackSubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        AppUtils.showToast("提交成功");
        activity.finish();
    }
}
