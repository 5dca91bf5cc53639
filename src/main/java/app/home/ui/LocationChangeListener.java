/*
 * Stores each location reported by the AMap my-location layer in the owner's currentLatLng and
 * logs it. Each call replaces the previous value, so the field holds only the latest fix.
 */
package app.home.ui;

import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import app.util.DebugLog;

public class LocationChangeListener implements AMap.OnMyLocationChangeListener {
    public final BaseMapFragment owner;

    public LocationChangeListener(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onMyLocationChange(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        this.owner.currentLatLng = new LatLng(latitude, longitude);
        DebugLog.log("---onMyLocationChange---mLatLng=" + this.owner.currentLatLng);
    }
}
