/*
 * Handles an AMap location result for the search-address screen. On success with a non-empty city,
 * it stores the address in the activity's address bean as type "1" and shows it in the status
 * text. It then starts an asynchronous POI search around the fix, whose results go to
 * PoiSearchListener. An error code or a missing city shows a failure message instead.
 */
package app.order.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.baselib.bean.CityBean;
import com.app.baselib.bean.OrderAddressBean;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import app.text.StringBuilderUtils;

public final class NearbySearchLocationListener implements AMapLocationListener {
    private final ActSearchAddress activity;

    public NearbySearchLocationListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        // AMap reports success as error code 0; on any other code stopLocation is not called on
        // this path.
        if (amapLocation.getErrorCode() == 0) {
            if (null != amapLocation.getCity() && !amapLocation.getCity().equals("")) {//可在其中解析amapLocation获取相应内容。
                CityBean city = new CityBean();
                city.latitude = amapLocation.getLatitude();
                city.longitude = amapLocation.getLongitude();
                city.city = amapLocation.getCity();
                city.latLng = new LatLng(city.latitude, city.longitude);
                // Longitude comes first, e.g. longitude 116.4 and latitude 39.9 give "116.4,39.9".
                city.coordinate = StringBuilderUtils.newBuilder("").append(city.longitude).append(",").append(city.latitude).toString();
                OrderAddressBean orderAddressBean = activity.addressBean;
                orderAddressBean.address_type = "1";
                orderAddressBean.address = amapLocation.getAddress();
                activity.locationStatusText.setText(activity.addressBean.address);
                if (amapLocation.getErrorCode() == 0) {
                    amapLocation.getLocationType();//获取当前定位结果来源
                    double latitude = amapLocation.getLatitude();//获取纬度
                    double longitude = amapLocation.getLongitude();//获取经度
                    amapLocation.getAccuracy();//获取精度信息

                    // An empty keyword and city with a category type searches by category only, 10
                    // results per page.
                    PoiSearch.Query query = new PoiSearch.Query("", "生活服务", "");
                    query.setPageSize(10);
                    PoiSearch poiSearch = new PoiSearch(activity, query);

                    // The bound is a circle of 10000 metres (10 km) around the fix.
                    PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 10000);
                    poiSearch.setBound(searchBound);
                    poiSearch.setOnPoiSearchListener(new PoiSearchListener(activity));
                    poiSearch.searchPOIAsyn();
                }
            } else {
                activity.locationStatusText.setText("定位失败");
            }
            // Reached on both the city and no-city paths once a success code arrives, so one good
            // result ends updates.
            activity.locationClient.stopLocation();
        } else {
            activity.locationStatusText.setText("定位失败");
            //定位失败
            StringBuilderUtils.log("location Error, ErrCode:", amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo(), "高德地图");
        }
    }
}
