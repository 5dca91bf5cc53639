/*
 * Cancel-button handler for the location prompt: it dismisses locationDialog but leaves
 * gpsDialogShown set, so the prompt is not shown again.
 */
package app.home.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final BaseMapFragment baseMapFragment;

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) this.baseMapFragment.locationDialog).dismiss();
    }

    public DismissDialogClickListener(BaseMapFragment fragment) {
        this.baseMapFragment = fragment;
    }
}
