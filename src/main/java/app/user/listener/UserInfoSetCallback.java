/*
 * Prepares the user info screen once the auth status arrives. On success, the reply's data is read
 * as AuthInfo, and its is_auth flag is stored in the app cache. Then, if the activity already
 * holds userInfo, the avatar is drawn with rounded corners, and the two edit fields are filled
 * from username and nickname. The name field is then locked or unlocked according to is_auth in
 * the cached login info.
 */
package app.user.listener;

import android.text.TextUtils;

import com.app.baselib.bean.AuthInfo;
import com.app.baselib.bean.UserInfoBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;

import app.common.OrderUtils;
import app.net.BaseObserver;
import app.util.AppUtils;

public class UserInfoSetCallback extends BaseObserver {
    public final UserInfoSetActivity activity;

    public UserInfoSetCallback(UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        AuthInfo info = (AuthInfo) ((Bean) result).data;

        APP.appCache.setAuth(info.is_auth);

        UserInfoSetActivity activity = this.activity;
        UserInfoBean userInfoBean = activity.userInfo;
        // Without userInfo, only the auth flag is stored, and the views are not touched.
        if (userInfoBean != null) {
            OrderUtils.loadRoundImage(activity, userInfoBean.avatar_image_url, activity.avatarView, 6.0f);
            activity.nameEdit.setText(activity.userInfo.username);
            activity.phoneEdit.setText(activity.userInfo.nickname);

            // Verified users can no longer edit their name
            if (TextUtils.equals("1", APP.appCache.getLoginInfo().userinfo.is_auth)) {
                activity.nameEdit.setFocusable(false);
                activity.nameEdit.setFocusableInTouchMode(false);
                activity.nameEdit.setClickable(false);
                // Clearing the click listener also removes any handler set on the name field
                // elsewhere, so taps on it do nothing.
                activity.nameEdit.setOnClickListener(null);
                activity.nameEdit.setTextColor(AppUtils.getResources().getColor(R.color.gray99));
            } else {
                activity.nameEdit.setFocusable(true);
                activity.nameEdit.setTextColor(AppUtils.getResources().getColor(R.color.black));
            }
        }
    }
}
