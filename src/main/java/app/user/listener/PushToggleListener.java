/*
 * Applies the settings screen's push switch. Turning it on calls JPushUPSManager.turnOnPush with a
 * PushSwitchCallback2, and turning it off calls turnOffPush with a PushSwitchCallback. Each
 * callback is given the new checked state.
 */
package app.user.listener;

import android.widget.CompoundButton;

import cn.jpush.android.ups.JPushUPSManager;

import com.jaltedor.zhongzhilian.q.ui.user.SetActivity;

public final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SetActivity activity;

    public PushToggleListener(SetActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SetActivity activity2 = this.activity;
        // Only changes made while the button is pressed reach the push calls; a change of checked
        // state while it is not pressed does nothing.
        if (compoundButton.isPressed()) {
            if (isChecked) {
                JPushUPSManager.turnOnPush(activity2, new PushSwitchCallback2(isChecked));
            } else {
                JPushUPSManager.turnOffPush(activity2, new PushSwitchCallback(isChecked));
            }
        }
    }
}
