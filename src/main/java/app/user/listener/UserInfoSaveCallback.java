/*
 * Finishes saving the user's profile edits. On success, the activity's userInfo is posted on
 * EventBus. The cached login info then takes the userInfo avatar URL plus the username and
 * nickname given at construction, and it is saved. A toast confirms the save, and the screen
 * closes. The wait dialog is hidden when the request ends.
 */
package app.user.listener;

import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;

import app.config.AppConfig;
import app.net.BaseObserver;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class UserInfoSaveCallback extends BaseObserver {
    public final UserInfoSetActivity activity;
    public final String username;
    public final String nickname;

    public UserInfoSaveCallback(UserInfoSetActivity activity, String username2, String nickname2) {
        this.activity = activity;
        this.username = username2;
        this.nickname = nickname2;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {

        EventBus.getDefault().post(activity.userInfo);

        AppConfig appCache = APP.appCache;
        LoginInfo authInfo = appCache.getLoginInfo();
        authInfo.userinfo.avatar_image = activity.userInfo.avatar_image_url;
        // The username and nickname come from the constructor values, not from the activity's
        // userInfo.
        authInfo.userinfo.username = username;
        authInfo.userinfo.nickname = nickname;
        appCache.saveLoginInfo(authInfo);

        AppUtils.showToast("保存成功");
        activity.finish();
    }
}
