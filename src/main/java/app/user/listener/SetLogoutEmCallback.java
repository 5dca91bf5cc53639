/*
 * Receives the chat-service logout result for SetActivity. Both outcomes hide the wait dialog and
 * then call SetActivity.logout, so the app logout goes ahead even when the service reports an
 * error, whose message is toasted.
 */
package app.user.listener;

import app.util.AppUtils;
import com.hyphenate.EMCallBack;
import com.jaltedor.zhongzhilian.q.ui.user.SetActivity;

public class SetLogoutEmCallback implements EMCallBack {
   public final SetActivity activity;

   public SetLogoutEmCallback(SetActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(int code, String message) {
      SetActivity activity = this.activity;
      activity.hideWaitDialog();
      AppUtils.showToast(message);
      SetActivity.logout(activity);
   }

   @Override
   public void onProgress(int progress, String status) {
   }

   @Override
   public void onSuccess() {
      SetActivity activity = this.activity;
      activity.hideWaitDialog();
      SetActivity.logout(activity);
   }
}
