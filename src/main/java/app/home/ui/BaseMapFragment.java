/*
 * Provides the shared map and location groundwork for fragments that show a map and act as a home
 * view. A subclass calls initMap with the MapView from its layout; initMap stores it so the resume
 * and destroy overrides can forward to it, and sets up the location-dot style and a change
 * listener. startLocation builds one location client on first use and reuses it afterwards.
 * moveToCurrentLocation centres the camera on currentLatLng, asking for location permission first
 * when it is missing.
 */
package app.home.ui;

import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.app.baselib.bean.MyRunnable;

import java.util.ArrayList;

import app.home.mvp.HomePresenter;
import app.home.mvp.HomeView;
import app.mvp.permission.BaseMvpFragment;
import app.util.AppUtils;
import app.util.PermissionUtil;
import app.dialog.base.BaseDialog;
import com.jaltedor.zhongzhilian.q.R;

public abstract class BaseMapFragment extends BaseMvpFragment<HomePresenter> implements HomeView {

    /**
     * Set by initMap and null until then, which is why the lifecycle overrides check it.
     */
    public MapView mapView;
    public AMap aMap;
    /**
     * Created on the first startLocation call and reused by every later call.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption clientOption = null;
    public ArrayList<MarkerOptions> markerOptions = null;
    /**
     * Position that moveToCurrentLocation centres on; nothing moves while it is null.
     */
    public LatLng currentLatLng;
    /**
     * Prompt shown when device location is off; subclasses build it, and the dismiss and settings
     * listeners close it.
     */
    public BaseDialog locationDialog;
    /**
     * Keeps the prompt from being shown again until the settings button clears it.
     */
    public boolean gpsDialogShown = false;
    /**
     * Request code for the location-settings screen, compared in the subclass's onActivityResult.
     */
    public int requestCode = 1020;

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * Only the first call builds the client and sets the listener, so the listener passed on later
     * calls is ignored. Because of setOnceLocation(true), each call asks for a single fix.
     */
    public void startLocation(AMapLocationListener listener) {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getContext());
            clientOption = new AMapLocationClientOption();
            locationClient.setLocationListener(listener);
            clientOption.setOnceLocation(true);
            locationClient.setLocationOption(clientOption);
        }
        locationClient.startLocation();//启动定位
    }

    /**
     * An iconRes of -1 keeps the default location icon; any other value is used as a drawable
     * resource for it.
     */
    public void initMap(MapView mapView, Bundle savedInstanceState, int iconRes) {
        // The MapView must receive onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);

        this.mapView = mapView;


        aMap = mapView.getMap();
        // Starts at zoom level 14 with the built-in zoom buttons hidden.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        aMap.getUiSettings().setZoomControlsEnabled(false);

        if (aMap != null) {
            Log.e("text123", "---map>");

            MyLocationStyle style = new MyLocationStyle();
            style.myLocationType(1);
            style.showMyLocation(true);
            style.strokeColor(AppUtils.getResources().getColor(R.color.divider_light));
            style.radiusFillColor(AppUtils.getResources().getColor(R.color.map_radius_fill));

            // The location dot is refreshed every 2000 ms.
            style.interval(2000);
            if (iconRes != -1) {
                style.myLocationIcon(BitmapDescriptorFactory.fromResource(iconRes));
            }
            aMap.setMyLocationStyle(style);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);

            aMap.setMyLocationEnabled(true);
            aMap.setOnMyLocationChangeListener(new LocationChangeListener(this));
        }
    }

    /**
     * Does nothing when the map or the position is missing. If permission is held, the camera
     * moves at once; otherwise the same move is deferred until the permission request is granted.
     */
    public void moveToCurrentLocation() {

        if (aMap != null && currentLatLng != null) {
            if (isGranted(PermissionUtil.locationPermissions())) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
            } else {
                requestPermission(new MyRunnable() {
                    @Override
                    public void run() {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
                    }
                }, PermissionUtil.locationPermissions());
            }
        }
    }
}
