/*
 * Handles the server's reply to an avatar change on the user info screen. When the request ends,
 * the wait dialog is hidden. On success, the activity's userInfo is broadcast on EventBus, and its
 * avatar_image_url is copied into the cached login info, which is then saved. Finally the avatar
 * view is redrawn with rounded corners from the URL given at construction.
 */
package app.user.listener;

import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;

import java.util.Objects;

import app.common.OrderUtils;
import app.config.AppConfig;
import app.net.BaseObserver;
import org.greenrobot.eventbus.EventBus;

public class AvatarUploadCallback extends BaseObserver {
    public final UserInfoSetActivity activity;
    public final String avatarUrl;

    public AvatarUploadCallback(UserInfoSetActivity activity, String url) {
        this.activity = activity;
        this.avatarUrl = url;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {

        EventBus.getDefault().post(activity.userInfo);

        AppConfig appCache = APP.appCache;
        String str = activity.userInfo.avatar_image_url;
        Objects.requireNonNull(appCache);
        LoginInfo loginInfo = appCache.getLoginInfo();
        // Only the avatar field of the cached login info changes here; every other field is saved
        // back as it was loaded.
        loginInfo.userinfo.avatar_image = str;
        appCache.saveLoginInfo(loginInfo);
        OrderUtils.loadRoundImage(activity, avatarUrl, activity.avatarView, 6.0f);
    }
}
