/*
 * Click handler on the user settings screen that opens the activity's image picker through its
 * support fragment manager, passing 0 as the second argument.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;

public final class UserInfoPickerListener implements View.OnClickListener {

    public final UserInfoSetActivity activity;

    public UserInfoPickerListener(UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.imagePicker.showPicker(activity.getSupportFragmentManager(), 0);
    }
}
