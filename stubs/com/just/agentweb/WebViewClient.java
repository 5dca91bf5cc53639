// Stand-in for AgentWeb's WebViewClient (com.just.agentweb), which no registry serves: the
// platform client plus AgentWeb's handling of other apps' urls and of the main-frame error view.
package com.just.agentweb;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebViewClient extends android.webkit.WebViewClient {

    private DefaultWebClient defaultWebClient;
    private FrameLayout frame;
    private int errorLayout = -1;
    private int errorClickId = -1;
    private View errorView;
    private boolean mainFrameFailed;

    void attach(DefaultWebClient defaultWebClient, FrameLayout frame, int errorLayout, int errorClickId) {
        this.defaultWebClient = defaultWebClient;
        this.frame = frame;
        this.errorLayout = errorLayout;
        this.errorClickId = errorClickId;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return defaultWebClient != null && defaultWebClient.handleUrl(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return defaultWebClient != null && defaultWebClient.handleUrl(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mainFrameFailed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            mainFrameFailed = true;
            showErrorView(view);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!mainFrameFailed && errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    private void showErrorView(final WebView view) {
        if (frame == null || errorLayout == -1) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayout, frame, false);
            View clickView = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            if (clickView != null) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.reload();
                    }
                });
            }
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(View.VISIBLE);
    }
}
