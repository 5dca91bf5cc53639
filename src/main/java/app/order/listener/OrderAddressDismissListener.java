/*
 * Click handler that closes the GPS dialog on ActSearchAddress and does nothing else.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public final class OrderAddressDismissListener
  implements View.OnClickListener {
    public final ActSearchAddress activity;

    public OrderAddressDismissListener(ActSearchAddress oa) {
        this.activity = oa;
    }

    @Override
    public final void onClick(android.view.View v) {
        // gpsDialog is cast to ConfigDialogFragment, so the activity must have created and stored
        // that dialog before this click can run.
        ConfigDialogFragment dialog = (ConfigDialogFragment) this.activity.gpsDialog;
        dialog.dismiss();
    }
}
