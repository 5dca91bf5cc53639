/*
 * Shows a reusable error view with a retry button; a tap is passed to the listener the host has
 * set, through ErrorRetryListener.
 */
package app.album.gallery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.baselib.R;

import app.callback.ValueCallback;

import common.ui.fragment.BaseFragment;

public class ErrorFragment extends BaseFragment {
    public View.OnClickListener clickListener;
    public View errorView;
    public ValueCallback listener;

    public ErrorFragment() {
        // The click listener is made up front but reads the callback only at click time, so the
        // host may set listener after the fragment is built.
        this.clickListener = new ErrorRetryListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated once and cached, so later onCreateView calls return the same view
        // with its click listener already attached.
        if (this.errorView == null) {
            this.errorView = View.inflate(getContext(), R.layout.error_fragment, null);
            this.errorView.findViewById(R.id.error_data_btn).setOnClickListener(this.clickListener);
        }
        return this.errorView;
    }
}
