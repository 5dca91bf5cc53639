/*
 * Starts an asynchronous geocode lookup for a typed keyword when the city picker's click listener
 * is asked to search. Results do not come back here but go to the activity's own geocode listener.
 */
package app.invite.task;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.jaltedor.zhongzhilian.q.ui.CityPickerActivity;

import app.city.adapter.CitySelectAdapter.CityClickListener;

/**
 * 按关键字异步查询地址坐标
 */
public class AddressSearchListener implements CityClickListener {
    public final CityPickerActivity activity;

    @Override
    public void searchAddress(String keyword) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
        // The listener is attached before the query is sent, so the activity's handler is in place
        // when the asynchronous result arrives.
        geocodeSearch.setOnGeocodeSearchListener(activity.geocodeListener);
        // Surrounding spaces are trimmed from the keyword; the second argument is the fixed value
        // given here.
        GeocodeQuery geocodeQuery = new GeocodeQuery(keyword.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    public AddressSearchListener(CityPickerActivity a) {
        this.activity = a;
    }
}
