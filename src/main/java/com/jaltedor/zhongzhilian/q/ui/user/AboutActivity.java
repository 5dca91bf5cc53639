/*
 * Shows the app's about screen. It makes the status bar transparent with light text, then puts the
 * installed version name into a text view, after a fixed label prefix. It also attaches click
 * listeners to the about-us entry and to the version button. The version comes from the package
 * manager, and if that lookup throws, a default version is shown instead.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.user.listener.AboutWebClickListener;
import app.user.listener.EmptyClickListener;

import com.gyf.immersionbar.ImmersionBar;

public class AboutActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();

        AppCompatTextView versionText = findViewById(R.id.version_text);

        // The prefix is set first, so the failure path below only has to append a default.
        String version = "当前版本号 ";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = "当前版本号 " + pInfo.versionName;
            versionText.setText("" + pInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
            version += "1.0.0";
        }

        versionText.setText(version);

        findViewById(R.id.aboutus).setOnClickListener(new AboutWebClickListener(this));

        findViewById(R.id.off_btn_version).setOnClickListener(EmptyClickListener.INSTANCE);
    }

}
