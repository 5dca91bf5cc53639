// Stand-in for AMap's looked-up address (com.amap.api.services.geocoder.GeocodeAddress), filled from
// a place of the table; a province's own place has no city.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;

public class GeocodeAddress {

    private final LatLonPoint latLonPoint;
    private final String province;
    private final String city;

    GeocodeAddress(Place place) {
        this.latLonPoint = place.point;
        this.province = place.province;
        this.city = place.city;
    }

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
