/*
 * Finishes the chat login that follows a successful server login: success loads groups and
 * conversations and moves to MainActivity, while an error only hides the wait dialog.
 */
package app.invite.task;

import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jaltedor.zhongzhilian.q.ui.LoginActivity;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

public class LoginEmCallback implements EMCallBack{
  public final LoginActivity activity;

  public LoginEmCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    this.activity.hideWaitDialog();
    EMClient.getInstance().groupManager().loadAllGroups();
    EMClient.getInstance().chatManager().loadAllConversations();

    // The activity's own activity field gates navigation; when it is null the dialog is hidden and
    // chat data loaded, but the screen stays open.
    if (this.activity.activity == null) {
      return;
    }
    Intent intent = new Intent(this.activity.activity, MainActivity.class);
    this.activity.activity.startActivity(intent);
    this.activity.activity.finish();
  }

  @Override
  public void onError(int code, String error) {
    this.activity.hideWaitDialog();
  }

  @Override
  public void onProgress(int progress, String status) {
  }
}
