/*
 * Confirms a completed recharge; its only interaction is the back text, whose clicks go to
 * RechargeSuccessClickListener built on this activity.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.user.listener.RechargeSuccessClickListener;
import com.gyf.immersionbar.ImmersionBar;

public class RechargeSuccessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recharge_success);
        // Uses the same transparent status bar with light font as the other user screens.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        findViewById(R.id.tv_back).setOnClickListener(new RechargeSuccessClickListener(this));
    }
}
