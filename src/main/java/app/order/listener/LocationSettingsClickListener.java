/*
 * Dismisses the activity's GPS dialog and opens the system location-source settings screen,
 * started for a result with the activity's gpsRequestCode so that code identifies the return in
 * onActivityResult.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public final class LocationSettingsClickListener implements View.OnClickListener {
    public final ActSearchAddress activity;

    public LocationSettingsClickListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) this.activity.gpsDialog).dismiss();
        this.activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), this.activity.gpsRequestCode);
    }
}
