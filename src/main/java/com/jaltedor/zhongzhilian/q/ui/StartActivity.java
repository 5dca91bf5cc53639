/*
 * Launch screen that decides where the app goes first. If the protocol was agreed earlier,
 * onCreate hands control straight to the permission callback. Otherwise it shows ProtocolDialog,
 * whose agree listener takes over. navigateNext picks the next screen from two preferences: a
 * non-empty app_apikey opens MainActivity; otherwise an isFirstOpen flag, true when unset, opens
 * SplashActivity; anything else opens LoginActivity. Every branch finishes this activity, so back
 * does not return here.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.dialog.ProtocolDialog;

import app.util.PermissionUtil;
import app.util.PrefUtils;
import app.invite.task.PermissionResultCallback;
import app.invite.task.ProtocolAgreeListener;
import com.jaltedor.zhongzhilian.q.R;

/**
 * APP启动页, 控制是否要展示引导页或直接进入到首页
 */
public class StartActivity extends BaseActivity {

    public ProtocolDialog protocolDialog;

    public StartActivity self;

    /**
     * The field initializer runs before onCreate, so the callback already holds this instance when
     * onCreate uses it.
     */
    public PermissionUtil.Callback permissionListener2 = new PermissionResultCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        self = this;

        // Assigned before the permission callback is invoked further down, so the callback can ask
        // for permissions through it.
        permissionHelper = new PermissionUtil(this, permissionListener2);

        ImmersionBar helper = ImmersionBar.with(this);
        helper.transparentStatusBar();
        helper.statusBarDarkFont(false, 0.2f);
        helper.init();

        boolean isAgreed = PrefUtils.isProtocolAgreed();
        if (isAgreed) {
            // Without prior agreement, routing waits for the dialog's agree listener. With it, the
            // permission callback checks the start permissions, asks for missing ones under 10010
            // and routes once they are granted.
            ((PermissionResultCallback) permissionListener2).onPermissionResult(10010, false);
        } else {
            // The dialog and its listener are created once and then reused.
            if (protocolDialog == null) {
                protocolDialog = new ProtocolDialog(self);
                protocolDialog.listener = new ProtocolAgreeListener(this);
            }
            protocolDialog.show();
        }
    }

    public final void navigateNext() {
        // Example: with no saved key and no flag, the splash guide opens. SplashActivity then
        // writes false, so the next launch without a key opens login instead.
        String api_key = PrefUtils.getString("app_apikey");
        boolean isFirstOpen = PrefUtils.getBoolean("isFirstOpen", true);
        if (!TextUtils.isEmpty(api_key)) {//已登录过
            startActivity(new Intent(self, MainActivity.class));
            finish();
        } else if (isFirstOpen) {//未登录且第一次打开
            startActivity(new Intent(self, SplashActivity.class));
            finish();
        } else {//未登录
            startActivity(new Intent(self, LoginActivity.class));
            finish();
        }
    }

}
