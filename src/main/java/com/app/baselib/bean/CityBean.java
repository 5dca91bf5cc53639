/*
 * Holds a position three ways, as coordinate text, as double latitude and longitude, and as a
 * LatLng, with nothing keeping them in step.
 */
package com.app.baselib.bean;

import com.amap.api.maps.model.LatLng;

public class CityBean {

    public String city;
    public String coordinate;
    public double latitude;
    public double longitude;
    public LatLng latLng;
}
