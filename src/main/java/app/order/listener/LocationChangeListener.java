/*
 * Handles AMap location results for ActSearchAddress. On a fix that has a city, it writes the
 * address into the activity's addressBean and status text, then starts an async POI search within
 * 10 km of the fix, whose results go to ActSearchPoiListener. When the city is missing or the fix
 * fails, it shows 定位失败 and restarts the activity's location client while locationRetryCount stays
 * below maxLocationRetry.
 */
package app.order.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.baselib.bean.CityBean;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import app.text.StringBuilderUtils;

public final class LocationChangeListener implements AMapLocationListener {
    public final ActSearchAddress activity;

    public LocationChangeListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        final ActSearchAddress act = activity;
        // An error code of 0 means AMap produced a fix; any other code goes to the failure branch
        // below.
        if (aMapLocation.getErrorCode() == 0) {
            if (aMapLocation.getCity() == null || aMapLocation.getCity().equals("")) {
                act.locationStatusText.setText("定位失败");
                // The counter is shared with the error branch, so both kinds of failure count
                // toward one limit; e.g. with maxLocationRetry 3 and the count at 2, the increment
                // gives 3, which is not below 3, so no retry starts.
                act.locationRetryCount++;
                if (act.locationRetryCount < act.maxLocationRetry && act.locationClient != null) {
                    act.locationClient.startLocation();
                    // Returning here stops the stopLocation call below from cancelling the retry
                    // that was just started.
                    return;
                }
            } else {
                final CityBean city = new CityBean();
                city.latitude = aMapLocation.getLatitude();
                city.longitude = aMapLocation.getLongitude();
                city.city = aMapLocation.getCity();
                city.latLng = new LatLng(city.latitude, city.longitude);
                // The coordinate is longitude first, then latitude; e.g. longitude 116.4 and
                // latitude 39.9 give "116.4,39.9".
                city.coordinate = StringBuilderUtils.newBuilder("").append(city.longitude)
                        .append(",").append(city.latitude).toString();

                act.addressBean.address_type = "1";
                act.addressBean.address = aMapLocation.getAddress();

                act.locationStatusText.setText(act.addressBean.address);
                if (aMapLocation.getErrorCode() == 0) {
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    double lat = aMapLocation.getLatitude();//获取纬度
                    double lng = aMapLocation.getLongitude();//获取经度
                    aMapLocation.getAccuracy();//获取精度信息
                    // An empty keyword and city with the 生活服务 type make this a search by category
                    // near the fix rather than by text, with up to 10 results per page.
                    PoiSearch.Query query = new PoiSearch.Query("", "生活服务", "");
                    query.setPageSize(10);
                    final PoiSearch poi = new PoiSearch(act, query);
                    // The search bound is a circle of 10000 m around the fix.
                    poi.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 10000));
                    poi.setOnPoiSearchListener(new ActSearchPoiListener(act));
                    // searchPOIAsyn returns at once, and the results arrive later in
                    // ActSearchPoiListener.
                    poi.searchPOIAsyn();
                }

            }
            // Runs after the success branch and after the last city-missing retry (a retry returns
            // above), so the client must be non-null here even though the retry check tests for null.
            act.locationClient.stopLocation();

        } else {
            act.locationStatusText.setText("定位失败");
            // Logs the AMap error code and error info under the 高德地图 tag.
            StringBuilderUtils.log("location Error, ErrCode:",
                    aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo(), "高德地图");

            act.locationRetryCount++;
            // Uses the same limit as the city-missing branch; the null check skips the restart
            // when the activity has no client.
            if (act.locationRetryCount < act.maxLocationRetry && act.locationClient != null) {
                act.locationClient.startLocation();
            }
        }
    }
}
