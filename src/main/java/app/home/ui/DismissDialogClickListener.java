package app.home.ui;

import android.view.View;

import base.widget.dialog.ConfigDialog;

/**
 * Closes the location dialog without changing the shown flag.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final BaseMapFragment baseMapFragment;

    @Override
    public final void onClick(View v) {
        ((ConfigDialog) this.baseMapFragment.locationDialog).dismiss();
    }

    public DismissDialogClickListener(BaseMapFragment fragment) {
        this.baseMapFragment = fragment;
    }
}
