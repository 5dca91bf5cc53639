/*
 * Starts PwdSetActivity from the phone-and-password settings screen on each tap, using an explicit
 * intent without extras; the settings screen is not finished and remains underneath.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.PhoneAndPwdSetActivity;
import com.jaltedor.zhongzhilian.q.ui.user.PwdSetActivity;

/**
 * 跳转密码设置页面监听器
 */
public final class PwdSetNavListener implements View.OnClickListener {

    private final PhoneAndPwdSetActivity activity;

    public PwdSetNavListener(PhoneAndPwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PhoneAndPwdSetActivity act = activity;
        act.startActivity(new Intent(act, PwdSetActivity.class));
    }
}
