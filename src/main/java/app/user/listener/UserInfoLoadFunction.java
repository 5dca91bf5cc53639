package app.user.listener;

import com.app.baselib.bean.UserInfoBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;

import java.util.HashMap;
import java.util.Map;

import app.common.OrderUtils;
import app.net.RetrofitProvider;
import io.reactivex.functions.Function;

/**
 * Keeps the loaded user info when the response succeeded, then chains the auth-state request either
 * way.
 */
public final class UserInfoLoadFunction implements Function {
    public final UserInfoSetActivity activity;

    public UserInfoLoadFunction(UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object o) {
        UserInfoSetActivity activity = this.activity;
        Bean<UserInfoBean> result = (Bean<UserInfoBean>) o;
        if (OrderUtils.isSuccess(result)) {
            // On a failed response the earlier userInfo is left as it was, which may be null.
            activity.userInfo = result.data;
        }
        activity.userManager.getClass();
        // The auth state is requested with an empty parameter map.
        final Map<String, String> paramsMap = new HashMap<>();
        return RetrofitProvider.instance.getApiService().getAuthInfo(paramsMap);
    }
}
