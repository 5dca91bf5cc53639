// Stand-in for AgentWeb (com.just.agentweb.AgentWeb), which no registry serves: a small builder
// over the platform android.webkit.WebView with only the members the app calls.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The builder adds the frame to the parent in createAgentWeb. The settings and clients are applied
 * only in ready(), which go() calls itself, so a page never loads without them.
 */
public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final FrameLayout frame;
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(FrameLayout frame, WebView webView) {
        this.frame = frame;
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Back goes back in the web history when there is one; returns whether the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor;
        private int indicatorHeightDp;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private int errorLayout = -1;
        private int errorClickId = -1;
        private SecurityType securityType;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.useIndicator = true;
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        /** layoutRes is shown over the page when the main frame fails; a click on clickId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            }
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            ProgressBar indicator = null;
            if (useIndicator) {
                indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                indicator.setProgressDrawable(new ClipDrawable(new ColorDrawable(indicatorColor), Gravity.START, ClipDrawable.HORIZONTAL));
                int height = (int) (indicatorHeightDp * activity.getResources().getDisplayMetrics().density + 0.5f);
                indicator.setVisibility(View.GONE);
                frame.addView(indicator, new FrameLayout.LayoutParams(-1, Math.max(height, 1), Gravity.TOP));
            }
            if (layoutParams != null) {
                parent.addView(frame, layoutParams);
            } else {
                parent.addView(frame);
            }
            return new PreAgentWeb(this, frame, webView, indicator);
        }
    }

    public static class PreAgentWeb {
        private final AgentBuilder builder;
        private final AgentWeb agentWeb;
        private final ProgressBar indicator;
        private boolean ready;

        PreAgentWeb(AgentBuilder builder, FrameLayout frame, WebView webView, ProgressBar indicator) {
            this.builder = builder;
            this.agentWeb = new AgentWeb(frame, webView);
            this.indicator = indicator;
        }

        /** Applies the settings and the clients to the web view. */
        public PreAgentWeb ready() {
            if (ready) {
                return this;
            }
            ready = true;
            WebView webView = agentWeb.webView;
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // In this stub, STRICT_CHECK does nothing but turn off file-URL access. AgentWeb uses
            // the security type for its checks on JavaScript interfaces.
            if (builder.securityType == SecurityType.STRICT_CHECK) {
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
            }
            WebViewClient viewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
            viewClient.attach(new DefaultWebClient(builder.activity, builder.openOtherPageWays, builder.interceptUnknownUrl),
                    agentWeb.frame, builder.errorLayout, builder.errorClickId);
            webView.setWebViewClient(viewClient);
            WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
            chromeClient.indicator = indicator;
            webView.setWebChromeClient(chromeClient);
            return this;
        }

        /** Loads url in the web view and shows the progress indicator. */
        public AgentWeb go(String url) {
            ready();
            if (url != null && url.length() > 0) {
                if (indicator != null) {
                    indicator.setProgress(0);
                    indicator.setVisibility(View.VISIBLE);
                }
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
