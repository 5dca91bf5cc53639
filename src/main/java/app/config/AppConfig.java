package app.config;

import android.text.TextUtils;

import com.app.baselib.bean.LoginInfo;
import com.google.gson.Gson;

import app.util.PrefUtils;

/**
 * Login cache: the current LoginInfo, kept in memory and persisted as JSON under "app_info".
 */
public class AppConfig {

    public Gson gson = new Gson();
    public LoginInfo loginInfo;

    /**
     * Returns null when nobody has logged in yet.
     */
    public LoginInfo getLoginInfo() {
        // Prefs are read only while nothing is cached. After the first load, later calls return
        // the in-memory object even if "app_info" is rewritten elsewhere.
        if (loginInfo == null) {
            String json = PrefUtils.getString("app_info");
            if (!TextUtils.isEmpty(json)) {
                loginInfo = gson.fromJson(json, LoginInfo.class);
            }
        }
        return loginInfo;
    }

    /**
     * Also stores the user's token as "app_apikey", the key StartActivity and the interceptors
     * read as the logged-in state.
     */
    public void saveLoginInfo(LoginInfo li) {
        loginInfo = li;
        PrefUtils.putString("app_info", gson.toJson(li));
        // li and li.userinfo must be non-null here. The JSON is written first, so a null userinfo
        // throws after "app_info" is already replaced.
        PrefUtils.putString("app_apikey", li.userinfo.token);
    }

    public boolean isAuth() {
        LoginInfo li = getLoginInfo();
        return li != null && "1".equals(li.userinfo.is_auth);
    }

    public void setAuth(String isAuth) {
        // Needs a login already saved or cached, since li is dereferenced without a null check.
        LoginInfo li = getLoginInfo();
        li.userinfo.is_auth = isAuth;
        saveLoginInfo(li);
    }
}
