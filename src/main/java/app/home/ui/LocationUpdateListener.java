/*
 * Turns each location result into the home fragment's city state. A result with error code 0
 * becomes a CityBean whose coordinate string is longitude then latitude; for example, 116.4 and
 * 39.9 give "116.4,39.9". That CityBean sets currentCity and currentLatLng, centres the map and
 * shows the city through updateCityDisplay. Any other result puts a failure text in the title and
 * schedules another attempt through the fragment's handler.
 */
package app.home.ui;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.app.baselib.bean.CityBean;

import app.util.DebugLog;

public final class LocationUpdateListener implements AMapLocationListener {

    public final HomeFragment homeFragment;

    @Override
    public final void onLocationChanged(AMapLocation location) {
        HomeFragment fragment = this.homeFragment;

        if (location.getErrorCode() == 0) {

            DebugLog.log("定位成功 ");

            CityBean cityItem = new CityBean();
            cityItem.latitude = location.getLatitude();
            cityItem.longitude = location.getLongitude();
            String city = location.getCity();
            cityItem.city = city;
            cityItem.latLng = new LatLng(cityItem.latitude, cityItem.longitude);
            cityItem.coordinate = cityItem.longitude + "," + cityItem.latitude;

            fragment.currentCity = cityItem;
            LatLng latLng = fragment.currentLatLng = cityItem.latLng;
            if (latLng != null) {
                fragment.aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
            //显示定位的城市
            fragment.updateCityDisplay();

        } else {
            // retry the location a limited number of times
            if (fragment.retryCount <= 10) {
                // Counts 0 through 10 pass, so at most 11 retries follow one resume; onResume
                // resets the count.
                int retryCount = fragment.retryCount + 1;
                fragment.retryCount = retryCount;

                DebugLog.log("正在重试 " + fragment.retryCount);

                fragment.titleView.backButton.setText("定位失败");
                fragment.scheduleLocationRetry();
            }
        }
    }

    public LocationUpdateListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }
}
