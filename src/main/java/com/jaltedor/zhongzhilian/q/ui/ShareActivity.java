/*
 * Shows a web page at AppConstants.urlPrefix followed by the "code" extra, under a transparent
 * status bar. The title bar gets a right-hand 分享 button whose taps go to ShareButtonListener.
 * shareUrl is set before initAgentWeb is called, and getUrl returns it.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.os.Bundle;

import com.app.baselib.mvp_base.ui.BaseWebActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ImageSaver;
import app.dialog.base.BaseDialog;
import app.AppConstants;
import app.invite.task.ShareButtonListener;

/**
 * 分享页
 */
public class ShareActivity extends BaseWebActivity {
    public ImageSaver shareTool;
    public BaseDialog shareHelper;
    public String shareUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar helper = ImmersionBar.with(this);
        helper.transparentStatusBar();
        helper.statusBarDarkFont(false, 0.2f);
        helper.init();

        titleView.setRightTitle("分享");
        String code = getIntent().getStringExtra("code");
        // A missing "code" extra is null, which string concatenation turns into the text "null" at
        // the end of the URL.
        shareUrl = AppConstants.urlPrefix + code;
        titleView.rightButton.setOnClickListener(new ShareButtonListener(this));
        shareTool = new ImageSaver(this);
        initAgentWeb();
    }

    @Override
    public String getUrl() {
        return shareUrl;
    }
}
