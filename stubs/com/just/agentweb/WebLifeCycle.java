// Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb), which no registry serves: pauses,
// resumes and tears down the page's android.webkit.WebView.
package com.just.agentweb;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {

    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        // Pausing timers stops JavaScript timers while the page is hidden; onResume restores them.
        webView.onPause();
        webView.pauseTimers();
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onDestroy() {
        // Timers are resumed first because pauseTimers acts on every WebView in the process.
        webView.resumeTimers();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        webView.loadUrl("about:blank");
        webView.stopLoading();
        if (webView.getHandler() != null) {
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        webView.removeAllViews();
        // A WebView that is still attached can't be destroyed.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();
        webView.destroy();
    }
}
