// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), which no registry serves: decides
// whether a url leaves the web view for another app (asking first when the ways are ASK) and
// whether an unknown scheme is kept out of the web view.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        ASK
    }

    private final Activity activity;
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(Activity activity, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.ways = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    /** Returns true when the url must not be loaded in the web view. */
    boolean handleUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme)
                || "about".equals(scheme) || "file".equals(scheme) || "javascript".equals(scheme)) {
            return false;
        }
        final Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, uri);
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            // no app takes this url
            return interceptUnknownUrl;
        }
        if (ways == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否离开当前页面，前往其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startSafely(intent);
                        }
                    })
                    .show();
            return true;
        }
        startSafely(intent);
        return true;
    }

    private void startSafely(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // the app went away between the check and the start
        }
    }
}
