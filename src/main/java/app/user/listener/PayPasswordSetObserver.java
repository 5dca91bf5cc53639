/*
 * After the server sets the pay password, shows a completion toast and writes the new password
 * into the cached login info. It then saves that info, so later reads see the change, and closes
 * the activity.
 */
package app.user.listener;

import app.net.BaseObserver;
import app.util.AppUtils;

import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.user.PwdPaySetActivity;

public class PayPasswordSetObserver extends BaseObserver<Bean<String>> {
    public final PwdPaySetActivity activity;
    public final String password;

    public PayPasswordSetObserver(PwdPaySetActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(Bean<String> bean) {
        AppUtils.showToast("设置完成");
        LoginInfo loginInfo = APP.appCache.getLoginInfo();
        // The stored password is the one the caller passed in, not a value from the response,
        // whose data this method does not read.
        loginInfo.userinfo.paypassword = password;
        APP.appCache.saveLoginInfo(loginInfo);
        activity.finish();
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
