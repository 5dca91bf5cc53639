/*
 * Handles the reply to the log-off request for LogOffActivity. Both kinds of error only hide the
 * wait dialog. Success moves on to the chat-service logout, and LogOffEmCallback handles its
 * result.
 */
package app.user.listener;

import app.net.BaseObserver;
import app.util.PrefUtils;
import app.config.AppConfig;
import com.app.baselib.bean.base.BaseBean;
import com.hyphenate.chat.EMClient;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.user.LogOffActivity;

import java.util.Objects;

public class LogOffRequestCallback extends BaseObserver {
   public final LogOffActivity activity;

   public LogOffRequestCallback(LogOffActivity activity) {
      this.activity = activity;
   }

   @Override
   public void showError(String code, String message) {
      this.activity.hideWaitDialog();
   }

   // clears the stored api key and logs out of the chat service
   @Override
   public void onSuccess(BaseBean bean) {
      LogOffActivity activity = this.activity;
      // Both requireNonNull checks run before the stored key is cleared, so a null activity or a
      // null APP.appCache throws and nothing is changed.
      Objects.requireNonNull(activity);
      AppConfig config = APP.appCache;
      LogOffEmCallback callback = new LogOffEmCallback(activity);
      Objects.requireNonNull(config);
      PrefUtils.putString("app_apikey", "");
      // false is passed as the first argument of the logout call.
      EMClient.getInstance().logout(false, callback);
   }

   @Override
   public void onError(Throwable e) {
      this.activity.hideWaitDialog();
   }
}
