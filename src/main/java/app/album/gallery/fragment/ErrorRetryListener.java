/*
 * Forwards a tap on the error view's retry button to the fragment's callback, always passing the
 * value 0.
 */
package app.album.gallery.fragment;

import android.view.View;

import app.callback.ValueCallback;

public final class ErrorRetryListener implements View.OnClickListener {
    public final ErrorFragment fragment;

    @Override
    public final void onClick(View view) {
        ValueCallback valueCallback = this.fragment.listener;
        // With no callback set, the tap is ignored.
        if (valueCallback != null) {
            valueCallback.onValueChanged(Integer.valueOf(0));
        }
    }

    public ErrorRetryListener(ErrorFragment errorFragment) {
        this.fragment = errorFragment;
    }
}
