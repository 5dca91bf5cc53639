/*
 * Observer for the password change request: hideLoading closes PwdSetActivity's wait dialog, and
 * success shows a confirmation toast and finishes the activity.
 */
package app.user.listener;

import com.app.baselib.bean.base.BaseBean;
import app.net.BaseObserver;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.user.PwdSetActivity;

public class PwdSetCallback extends BaseObserver {

    private final PwdSetActivity activity;

    public PwdSetCallback(PwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        AppUtils.showToast("修改成功");
        activity.finish();
    }
}
