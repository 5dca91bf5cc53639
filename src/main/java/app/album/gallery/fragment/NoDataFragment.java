/*
 * Shows a cached empty-state view whose button reports to the host's listener the integer code
 * passed in the fragment's arguments.
 */
package app.album.gallery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.baselib.R;

import app.callback.ValueCallback;

import common.ui.fragment.BaseFragment;

public class NoDataFragment extends BaseFragment {
    public int code;
    public View.OnClickListener clickListener;
    public View noDataView;
    public ValueCallback listener;

    public NoDataFragment() {
        this.code = 0;
        this.clickListener = new NoDataClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.noDataView == null) {
            this.noDataView = View.inflate(getContext(), R.layout.no_data_fragment, null);
            this.noDataView.findViewById(R.id.no_data_btn).setOnClickListener(this.clickListener);
        }
        // This runs on every view creation, even when the view is reused; the arguments bundle
        // must be set, and a missing code key yields 0.
        this.code = getArguments().getInt("code");
        return this.noDataView;
    }
}
