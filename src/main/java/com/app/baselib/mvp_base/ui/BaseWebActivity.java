package com.app.baselib.mvp_base.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.baselib.R;
import com.app.baselib.view.TitleView;

import app.util.AppUtils;
import f.n.a.a0;
import f.n.a.c0;
import f.n.a.c_2;
import f.n.a.d0;
import f.n.a.e0;
import f.n.a.f0;
import f.n.a.g0;
import f.n.a.i_2;
import f.n.a.j0;
import f.n.a.j1;
import f.n.a.j_2;
import f.n.a.l0;
import f.n.a.w0;
import f.n.a.x0;
import f.n.a.y0;

import java.util.Map;
import java.util.Objects;

/**
 *   公共webview页
 */
public abstract class BaseWebActivity extends BaseActivity {

    public TitleView titleView;
    public c_2 agentWeb;
    public FrameLayout webContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses get this layout; the web view goes into base_web_fl when initAgentWeb runs,
        // which must happen before pause, resume, key or destroy events.
        setContentView(R.layout.base_web_activity);
        titleView = findViewById(R.id.base_web_title);
        webContainer = findViewById(R.id.base_web_fl);
    }

    /**
     * 获取页面地址
     */
    public abstract String getUrl();


    //webclient工具
    public j1 webViewClient = new j1() {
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
    public y0 webChromeClient = new y0() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleView != null) {
                titleView.titleTv.setText(title);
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
        // agentWeb is used without a null check, so initAgentWeb must have run before the page is
        // destroyed.
        d0 lifeCycle = (d0) agentWeb.r;
        WebView webView = lifeCycle.a;
        if (webView != null) {
            // Timers are resumed before destroying because onPause pauses them for every WebView
            // in the process, and other pages would stay frozen.
            webView.resumeTimers();
        }
        WebView destroyView = lifeCycle.a;
        Handler handler = i_2.a_4;
        // WebView teardown is done only on the main thread; on any other thread nothing is
        // destroyed.
        if (destroyView != null && Looper.myLooper() == Looper.getMainLooper()) {
            // Loading a blank page and stopping first ends running scripts and network work before
            // the view is detached and destroyed.
            destroyView.loadUrl("about:blank");
            destroyView.stopLoading();
            if (destroyView.getHandler() != null) {
                destroyView.getHandler().removeCallbacksAndMessages(null);
            }
            destroyView.removeAllViews();
            // The view is taken out of its parent before destroy, since destroying a WebView that
            // is still attached is not allowed.
            ViewGroup parent = (ViewGroup) destroyView.getParent();
            if (parent != null) {
                parent.removeView(destroyView);
            }
            destroyView.setWebChromeClient(null);
            destroyView.setWebViewClient(null);
            destroyView.setTag(null);
            destroyView.clearHistory();
            destroyView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        c_2 web = this.agentWeb;
        // The key handler is built on the first key press and cached in web.j for later presses.
        if (web.j == null) {
            WebView webView = ((c0) web.c).l;
            f0 interceptor = web.w;
            if (interceptor == null) {
                j0 video = web.s;
                if (video instanceof x0) {
                    interceptor = (f0) video;
                    web.w = interceptor;
                } else {
                    interceptor = null;
                }
            }
            web.j = new e0(webView, interceptor);
        }
        e0 eventHandler = web.j;
        Objects.requireNonNull(eventHandler);
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            f0 eventInterceptor = eventHandler.b;
            // Back is first offered to the interceptor; if it does not consume it, the WebView
            // goes back in its history when it can.
            if (eventInterceptor == null || !eventInterceptor.a()) {
                WebView webView = eventHandler.a;
                if (webView != null && webView.canGoBack()) {
                    eventHandler.a.goBack();
                    handled = true;
                }
            } else {
                handled = true;
            }
        }
        if (handled) {
            return true;
        }
        // Only an unhandled key reaches the activity, so back finishes the page once the web
        // history is empty.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        d0 lifeCycle = (d0) agentWeb.r;
        WebView webView = lifeCycle.a;
        if (webView != null) {
            // Pausing timers stops JavaScript timers while the page is hidden; onResume restores
            // them.
            webView.onPause();
            lifeCycle.a.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        d0 lifeCycle = (d0) agentWeb.r;
        WebView webView = lifeCycle.a;
        if (webView != null) {
            webView.onResume();
            lifeCycle.a.resumeTimers();
        }
        super.onResume();
    }

    public void initAgentWeb() {
        int y = c_2.y;
        c_2.b builder = new c_2.b(this);
        FrameLayout container = this.webContainer;
        // -1 is MATCH_PARENT, so the web view fills the container in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        builder.b = container;
        builder.c = params;
        builder.f_4 = AppUtils.getAppContext().getColor(R.color.main_theme);
        builder.g = 2;
        builder.e = webChromeClient;
        builder.d = webViewClient;
        builder.k = R.layout.agentweb_error_page;
        builder.l = -1;
        builder.h = c_2.d_2.STRICT_CHECK;
        //打开其他应用时，弹窗咨询用户是否前往其他应用
        builder.i = a0.c_2.ASK;
        builder.j = true;
        if (builder.m == 1) {
            Objects.requireNonNull(builder.b, "ViewGroup is null,Please check your parameters .");
        }
        c_2.c_3 preAgentWeb = new c_2.c_3(new c_2(builder, null));
        preAgentWeb.a();
        String url = getUrl();
        // The pre-build step runs again only if its flag shows it has not yet completed.
        if (!preAgentWeb.b) {
            preAgentWeb.a();
        }
        c_2 web = preAgentWeb.a_4;
        w0 urlLoader = (w0) web.q;
        g0 headers = urlLoader.b;
        Objects.requireNonNull(headers);
        String origin;
        if (TextUtils.isEmpty(url)) {
            origin = url;
        } else {
            Uri uri = Uri.parse(url);
            origin = uri.getScheme() + "://" + uri.getAuthority();
        }
        Map<String, String> headerMap;
        // A header map is created once for each origin and reused for later loads on the same
        // origin.
        if (headers.a_4.get(origin) == null) {
            headerMap = new c.e.a<>();
            headers.a_4.put(origin, headerMap);
        } else {
            headerMap = headers.a_4.get(origin);
        }
        urlLoader.a(url, headerMap);
        // The progress indicator is shown only when a url is actually loaded.
        if (!TextUtils.isEmpty(url)) {
            l0 indicatorController = web.f_4;
            if (indicatorController != null) {
                j_2 indicator = indicatorController.a;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }
        this.agentWeb = web;
    }
}
