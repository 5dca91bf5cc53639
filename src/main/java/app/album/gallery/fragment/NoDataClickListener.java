/*
 * Forwards a tap on the empty-state button to the fragment's callback, passing the fragment's
 * current code.
 */
package app.album.gallery.fragment;

import android.view.View;

import app.callback.ValueCallback;

public final class NoDataClickListener implements View.OnClickListener {
    public final NoDataFragment fragment;

    @Override
    public final void onClick(View view) {
        NoDataFragment noDataFragment = this.fragment;
        ValueCallback valueCallback = noDataFragment.listener;
        if (valueCallback != null) {
            // code is read at click time, so it holds the value loaded from the arguments during
            // the latest onCreateView.
            valueCallback.onValueChanged(Integer.valueOf(noDataFragment.code));
        }
    }

    public NoDataClickListener(NoDataFragment noDataFragment) {
        this.fragment = noDataFragment;
    }
}
