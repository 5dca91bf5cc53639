/*
 * Receives the result of the chat-service logout that LogOffRequestCallback starts. Both success
 * and failure lead to LogOffActivity.requestLogOffCleanup. A failure first hides the wait dialog
 * and toasts the service's message.
 */
package app.user.listener;

import app.util.AppUtils;
import com.hyphenate.EMCallBack;
import com.jaltedor.zhongzhilian.q.ui.user.LogOffActivity;

public class LogOffEmCallback implements EMCallBack {
   public final LogOffActivity activity;

   public LogOffEmCallback(LogOffActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(int code, String message) {
      LogOffActivity activity = this.activity;
      activity.hideWaitDialog();
      AppUtils.showToast(message);
      LogOffActivity.requestLogOffCleanup(activity);
   }

   @Override
   public void onProgress(int progress, String status) {
   }

   @Override
   public void onSuccess() {
      LogOffActivity.requestLogOffCleanup(this.activity);
   }
}
