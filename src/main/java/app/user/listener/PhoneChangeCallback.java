/*
 * Handles the phone-change response: hideLoading closes the wait dialog. On success it writes the
 * new phone into the cached login info and saves it back to APP.appCache, so later reads see the
 * new number, then finishes the screen.
 */
package app.user.listener;

import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.user.PhoneSetActivity;

import app.net.BaseObserver;
import app.util.AppUtils;

public class PhoneChangeCallback extends BaseObserver {
    public final PhoneSetActivity activity;
    public final String phone;

    public PhoneChangeCallback(PhoneSetActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        AppUtils.showToast("修改成功");
        LoginInfo loginInfo = APP.appCache.getLoginInfo();
        loginInfo.userinfo.phone = phone;
        APP.appCache.saveLoginInfo(loginInfo);
        activity.finish();
    }
}
