/*
 * Reports a successful friend-add request from the resume screen: hideLoading closes the
 * activity's wait dialog, and onSuccess toasts a congratulation that names the friend by the
 * trimmed text in nameView.
 */
package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

import app.net.BaseObserver;
import app.util.AppUtils;

public class ResumeFriendAddCallback extends BaseObserver {
    public final ResumeActivity activity;

    public ResumeFriendAddCallback(ResumeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        AppUtils.showToast("恭喜您！成功添加" + this.activity.nameView.getText().toString().trim() + "为好友！");
    }
}
