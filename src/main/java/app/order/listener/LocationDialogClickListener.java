/*
 * Forwards a click on the order pay screen to the activity's showLocationDialog, which does all of
 * the work.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

public final class LocationDialogClickListener implements View.OnClickListener {
    public final OrderPayActivity activity;

    public LocationDialogClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showLocationDialog();
    }
}
