// Stand-in for AMap's looked-up address (com.amap.api.services.geocoder.GeocodeAddress). The
// geocode stand-in returns none, so nothing fills these fields.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    private LatLonPoint latLonPoint;
    private String province;
    private String city;

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
