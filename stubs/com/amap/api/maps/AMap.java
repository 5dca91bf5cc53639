// Stand-in for AMap's map controller (com.amap.api.maps.AMap). Not the real SDK: nothing is drawn;
// camera, markers and my-location settings are kept in memory. With my-location on, the listener
// gets the fixes of an AMapLocationClient stand-in (the platform's last known location).
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom = 10;
    private MyLocationStyle myLocationStyle;
    private OnMyLocationChangeListener myLocationListener;
    private AMapLocationClient myLocationClient;

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (update.zoom != null) {
            cameraZoom = update.zoom;
        }
    }

    /** Keeps the markers; the camera is not moved, whatever moveToCenter says. */
    public void addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        markers.addAll(options);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) {
            if (myLocationClient != null) {
                myLocationClient.onDestroy();
                myLocationClient = null;
            }
            return;
        }
        if (myLocationClient == null) {
            myLocationClient = new AMapLocationClient(context);
            myLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Fixes with a nonzero error code are dropped here, while the SDK passes them
                    // on too and puts the error in the location's extras.
                    if (location.getErrorCode() == 0 && myLocationListener != null) {
                        myLocationListener.onMyLocationChange(location);
                    }
                }
            });
            myLocationClient.startLocation();
        }
    }
}
