/*
 * Handles a click on one location row. With no listener on the adapter, it clears every location's
 * flag, marks only the clicked one, posts it on the default EventBus and redraws the list. With a
 * listener set, it only passes the location on and leaves all selection flags unchanged.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.locationInfo;

import org.greenrobot.eventbus.EventBus;

public final class LocationSelectListener implements View.OnClickListener {
    public final LocationAdapter adapter;
    public final locationInfo location;

    public LocationSelectListener(LocationAdapter adapter, locationInfo location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public final void onClick(View v) {
        LocationAdapter adp = adapter;
        locationInfo item = location;
        LocationAdapter.LocationListener listener = adp.listener;
        if (listener == null) {
            // Clearing all flags first keeps at most one location selected.
            for (int i = 0; i < adp.locations.size(); i++) {
                adp.locations.get(i).isSelect = false;
            }
            item.isSelect = true;
            EventBus.getDefault().post(item);
            adp.notifyDataSetChanged();
        } else {
            listener.onLocationSelected(item);
        }
    }
}
