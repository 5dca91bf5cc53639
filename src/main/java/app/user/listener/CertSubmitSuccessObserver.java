/*
 * On a successful certification submit, shows a toast saying the submission was received and the
 * review result will come as a message, then closes the CompanyLogoActivity; hideLoading dismisses
 * its wait dialog.
 */
package app.user.listener;

import app.net.BaseObserver;
import app.util.AppUtils;

import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;

public class CertSubmitSuccessObserver extends BaseObserver<Bean<String>> {
    public final CompanyLogoActivity activity;

    public CertSubmitSuccessObserver(CompanyLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bean<String> certSubmitApiBean) {
        AppUtils.showToast("您已成功提交认证，审核结果将以消息的方式通知您");
        activity.finish();
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
