/*
 * Settings menu: each row gets its own listener built on this activity, and the push switch is
 * restored from preferences. A LogoutReceiver registered for the logout_success action closes the
 * screen. logout sends that broadcast, opens LoginActivity and finishes the given activity.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.LoginActivity;

import app.user.listener.AboutClickListener;
import app.user.listener.LogoutClickListener;
import app.user.listener.PushToggleListener;
import app.user.listener.SetFeedbackClickListener;
import app.user.listener.SetLogOffClickListener;
import app.user.listener.SetPhonePwdClickListener;
import app.user.listener.SetSystemClickListener;
import app.util.DebugLog;
import app.util.PrefUtils;
import com.gyf.immersionbar.ImmersionBar;

public class SetActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public LogoutReceiver logoutReceiver;

    /**
     * The broadcast is sent before LoginActivity starts, and it also reaches this activity's own
     * receiver. That receiver's isDestroyed check skips a second finish once the activity is gone.
     */
    public static void logout(SetActivity activity) {
        activity.sendBroadcast(new Intent("logout_success"));
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        findViewById(R.id.item_phone_pwd).setOnClickListener(new SetPhonePwdClickListener(this));
        findViewById(R.id.item_feedback).setOnClickListener(new SetFeedbackClickListener(this));
        findViewById(R.id.item_about).setOnClickListener(new AboutClickListener(this));
        findViewById(R.id.item_system).setOnClickListener(new SetSystemClickListener(this));
        findViewById(R.id.item_logoff).setOnClickListener(new SetLogOffClickListener(this));
        findViewById(R.id.item_logout).setOnClickListener(new LogoutClickListener(this));

        SwitchCompat jpushSwitch = findViewById(R.id.sc_jpush);
        // If the layout has no sc_jpush view, the push setting is neither restored nor wired.
        if (jpushSwitch != null) {
            // Defaults to true when no value has been saved, so push shows as on until the user
            // turns it off.
            boolean aBoolean = PrefUtils.getBoolean("jpush_switch", true);
            DebugLog.log("jpush开关是否打开：" + aBoolean);
            jpushSwitch.setChecked(aBoolean);
            jpushSwitch.setOnCheckedChangeListener(new PushToggleListener(this));
        }

        if (logoutReceiver == null) this.logoutReceiver = new LogoutReceiver();

        IntentFilter logoutFilter = new IntentFilter("logout_success");
        // It is registered here and unregistered in onDestroy.
        registerReceiver(logoutReceiver, logoutFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration made in onCreate. Without unregistering, Android reports a
        // leaked receiver and the destroyed activity would keep getting broadcasts.
        if (logoutReceiver != null) {
            unregisterReceiver(logoutReceiver);
        }
    }

    // 监听Activity自杀事件
    public class LogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action even though the filter already limits it, and skips finish once
            // the activity is destroyed.
            if ("logout_success".equals(intent.getAction())) {
                if (!SetActivity.this.isDestroyed()) {
                    SetActivity.this.finish();
                }
            }
        }
    }
}
