/*
 * Second step of the avatar upload chain, used as a flatMap function so its return value becomes
 * the next Observable. A successful upload response is turned into a profile-update request
 * carrying the uploaded path with the name and phone currently in the form. A failed one is passed
 * on through OrderUtils.errorResult.
 */
package app.user.listener;

import android.util.Log;

import app.text.StringBuilderUtils;
import app.common.OrderUtils;
import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.UserInfoBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class AvatarUploadFunction implements Function {
    public final UserInfoSetActivity activity;

    public AvatarUploadFunction(final UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(final Object o) {
        final UserInfoSetActivity activity = this.activity;
        final Bean<HeardInfo> input = (Bean<HeardInfo>) o;
        Observable<Bean<String>> output;
        if (OrderUtils.isSuccess(input)) {
            final String userName = StringBuilderUtils.getText(activity.nameEdit);
            final String userPhone = StringBuilderUtils.getText(activity.phoneEdit);
            final HeardInfo heardInfo = input.data;
            final UserInfoBean userInfo = activity.userInfo;
            // The cached userInfo is updated only when it is loaded; avatar_image_url joins the
            // returned url and path, while avatar_image keeps just the path, the same value sent
            // in the update.
            if (userInfo != null) {
                Log.e("text123", StringBuilderUtils.newBuilder("data = ").append(heardInfo.toString()).toString());
                userInfo.avatar_image_url = heardInfo.url + heardInfo.path;
                activity.userInfo.avatar_image = heardInfo.path;
            }
            output = activity.userManager.updateProfile(heardInfo.path, userPhone, userName);
        } else {
            output = OrderUtils.errorResult(input);
        }
        return output;
    }
}
