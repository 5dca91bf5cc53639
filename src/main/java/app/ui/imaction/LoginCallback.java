/*
 * Handles the chat SDK's login result for the IM login screen. On success it opens the IM home
 * screen and finishes the login screen. On error it shows a toast. Progress updates are ignored.
 */
package app.ui.imaction;

import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.jaltedor.zhongzhilian.q.im.IMHomeActivity;
import com.jaltedor.zhongzhilian.q.im.IMLoginActivity;

public class LoginCallback implements EMCallBack {

    public final IMLoginActivity activity;

    public LoginCallback(IMLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(activity, IMHomeActivity.class);
        activity.startActivity(intent);
        activity.finish();

    }

    @Override
    public void onError(int code, String error) {
        // The toast is posted through runOnUiThread, so it always shows on the UI thread.
        activity.runOnUiThread(LoginFailedTask.instance);
    }
    @Override
    public void onProgress(int progress, String status) {

    }
}
