// Stand-in for AMap's my-location look (com.amap.api.maps.model.MyLocationStyle): values are only
// kept.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private int myLocationType;
    private boolean showMyLocation = true;
    private int strokeColor;
    private int radiusFillColor;
    private long interval;
    private BitmapDescriptor myLocationIcon;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }
}
