/*
 * Passes the tap to ActSearchAddress.checkGps, which holds all the location handling.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public final class SearchAddressClickListener implements View.OnClickListener {

    public final ActSearchAddress activity;

    public SearchAddressClickListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.checkGps();
    }
}
