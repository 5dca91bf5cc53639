/*
 * Runs when a row in the address list is chosen: it copies that row's address, not its title, into
 * the address input and dismisses the activity's popup window.
 */
package app.order.listener;

import app.order.adapter.LocationAdapter;

import com.app.baselib.bean.locationInfo;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public final class OrderAddressPickListener implements LocationAdapter.LocationListener {
    public final ActSearchAddress activity;

    @Override
    public final void onLocationSelected(locationInfo locationInfo) {

        activity.addressInput.setText(locationInfo.address);
        activity.popupWindow.dismiss();
    }

    public OrderAddressPickListener(ActSearchAddress activity) {
        this.activity = activity;
    }
}
