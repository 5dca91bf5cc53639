/*
 * Click handler for the GPS prompt on ActSearchAddress. It first dismisses gpsDialog, then opens
 * the system location-source settings screen.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public final class OrderAddressLocationClickListener
  implements View.OnClickListener {
    public final ActSearchAddress activity;

    public OrderAddressLocationClickListener(ActSearchAddress oa) {
        this.activity = oa;
    }

    @Override
    public final void onClick(android.view.View v) {
        ActSearchAddress oa = this.activity;
        ConfigDialogFragment dialog = (ConfigDialogFragment) oa.gpsDialog;
        dialog.dismiss();

        Intent mapIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // The settings screen is started for a result with the activity's gpsRequestCode, so the
        // activity can tell the return from that screen by this code.
        oa.startActivityForResult(mapIntent, oa.gpsRequestCode);
    }
}
