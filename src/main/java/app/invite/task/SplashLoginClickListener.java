/*
 * Moves from the splash screen to the login screen on click by starting LoginActivity and
 * finishing the splash activity.
 */
package app.invite.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.LoginActivity;
import com.jaltedor.zhongzhilian.q.ui.SplashActivity;

public final class SplashLoginClickListener implements View.OnClickListener {
 
    public final SplashActivity activity;
    @Override
    public final void onClick(View v) {
        SplashActivity activity = this.activity;
        Activity self = activity.self;
        // When self is null the click does nothing, so no screen is started or finished.
        if (self != null) {
            activity.self.startActivity(new Intent(activity.self, LoginActivity.class));
            activity.self.finish();
        }
}

    public SplashLoginClickListener(SplashActivity a) {
        this.activity = a;
}
}
