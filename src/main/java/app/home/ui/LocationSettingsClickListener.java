/*
 * Location-button handler: it closes the prompt and clears gpsDialogShown so the prompt can appear
 * again. It then opens the system location settings for a result under the fragment's requestCode,
 * which HomeFragment.onActivityResult compares.
 */
package app.home.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class LocationSettingsClickListener implements View.OnClickListener {

    public final BaseMapFragment baseMapFragment;

    @Override
    public final void onClick(View v) {
        BaseMapFragment fragment = this.baseMapFragment;
        ((ConfigDialogFragment) fragment.locationDialog).dismiss();
        fragment.gpsDialogShown = false;
        fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), fragment.requestCode);
    }

    public LocationSettingsClickListener(BaseMapFragment fragment) {
        this.baseMapFragment = fragment;
    }
}
