package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.user.listener.RechargeSuccessClickListener;
import ext.statusbar.kit.StatusBarHelper;

/**
 * Shown after a successful recharge; the only action is the back button.
 */
public class RechargeSuccessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493264);
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.transparentBar();
        statusBar.darkFont(false, 0.2F);
        statusBar.apply();

        findViewById(R.id.tv_back).setOnClickListener(new RechargeSuccessClickListener(this));
    }
}
