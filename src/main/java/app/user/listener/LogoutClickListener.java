/*
 * Logs the user out from the settings screen. A click shows the wait dialog and blanks the stored
 * app_apikey preference. It then asks the EMClient chat client to log out, passing false as its
 * first argument, with SetLogoutEmCallback receiving the result.
 */
package app.user.listener;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.user.SetActivity;

import java.util.Objects;

import app.config.AppConfig;
import app.util.PrefUtils;

public final class LogoutClickListener implements View.OnClickListener {
    public final SetActivity activity;

    public LogoutClickListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    @Override
    public final void onClick(View view) {
        SetActivity setActivity = this.activity;
        setActivity.showWaitDialog();
        AppConfig appCache = APP.appCache;
        SetLogoutEmCallback callback = new SetLogoutEmCallback(setActivity);
        Objects.requireNonNull(appCache);
        PrefUtils.putString("app_apikey", "");
        EMClient.getInstance().logout(false, callback);
    }
}
