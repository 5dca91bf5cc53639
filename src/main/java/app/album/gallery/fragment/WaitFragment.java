/*
 * Shows a loading view with an indeterminate progress bar tinted in the app's text colour,
 * inflating it only once.
 */
package app.album.gallery.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;

import com.app.baselib.R;

import app.util.AppUtils;

import common.ui.fragment.BaseFragment;

public class WaitFragment extends BaseFragment {
    public View waitView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The tint is applied only on first inflation, and the cached view keeps it on later
        // calls.
        if (this.waitView == null) {
            this.waitView = View.inflate(getContext(), R.layout.wait_fragment, null);
            ((ContentLoadingProgressBar) this.waitView.findViewById(R.id.fragment_wait_pb)).getIndeterminateDrawable().setColorFilter(AppUtils.getResources().getColor(R.color.text_color), PorterDuff.Mode.MULTIPLY);
        }
        return this.waitView;
    }
}
