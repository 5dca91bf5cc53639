/*
 * Starts an IM login when tapped. It reads the account and password fields at click time and
 * passes a new LoginCallback to receive the outcome.
 */
package app.ui.imaction;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.jaltedor.zhongzhilian.q.im.IMLoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    public final IMLoginActivity activity;

    public LoginClickListener(IMLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EMClient.getInstance().login(activity.accountInput.getText().toString(), activity.passwordInput.getText().toString(), new LoginCallback(activity));
    }


}
