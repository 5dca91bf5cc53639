/*
 * Receives a location picked from the search results, writes its address into the activity's
 * address input, and closes the popup that listed the results. Both addressInput and popupWindow
 * must already be set.
 */
package app.order.listener;

import com.app.baselib.bean.locationInfo;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import app.order.adapter.LocationAdapter;

public final class LocationPickCallback implements LocationAdapter.LocationListener {

    public final ActSearchAddress activity;

    public LocationPickCallback(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationSelected(locationInfo info) {
        ActSearchAddress mActivity = this.activity;
        mActivity.addressInput.setText(info.address);
        mActivity.popupWindow.dismiss();
    }
}
