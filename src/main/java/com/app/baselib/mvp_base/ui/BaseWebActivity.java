/*
 * Base screen that shows a web page through AgentWeb inside the base_web_activity layout. onCreate
 * only finds the title view and the web container. A subclass must call initAgentWeb, which builds
 * the web view and loads getUrl(), before onResume runs, because the pause, resume, key and
 * destroy handlers use agentWeb directly. Page titles are copied into the title view, and
 * lifecycle events are passed on to AgentWeb.
 */
package com.app.baselib.mvp_base.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.baselib.R;
import com.app.baselib.view.TitleView;

import app.util.AppUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 *   公共webview页
 */
public abstract class BaseWebActivity extends BaseActivity {

    public TitleView titleView;
    public AgentWeb agentWeb;
    public FrameLayout webContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_web_activity);
        titleView = findViewById(R.id.base_web_title);
        webContainer = findViewById(R.id.base_web_fl);
    }

    /**
     * 获取页面地址
     */
    public abstract String getUrl();


    //webclient工具
    public WebViewClient webViewClient = new WebViewClient() {
        // Only logs; the base class callback is not called.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("text123", "---------->Info = ");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    //WebChromclient工具
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Copies each page title into the title bar once the layout has been set.
            if (titleView != null) {
                titleView.titleText.setText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    };

    /**
     * 销毁WebView，防止退出页面时的内存泄露
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes destruction on to AgentWeb after the activity's own onDestroy.
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes back in the web history when it can.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own pause; on resume it is likewise resumed
        // before the activity's own resume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    public void initAgentWeb() {
        // The LayoutParams values of -1 are MATCH_PARENT for both width and height, so the web
        // view fills the container; go loads getUrl() as soon as the instance is built.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(AppUtils.getContext().getColor(R.color.main_theme), 2)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                //打开其他应用时，弹窗咨询用户是否前往其他应用
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }
}
