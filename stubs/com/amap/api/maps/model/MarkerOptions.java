// Stand-in for AMap's marker settings (com.amap.api.maps.model.MarkerOptions): values are only kept.
package com.amap.api.maps.model;

public final class MarkerOptions {

    private LatLng position;
    private boolean perspective;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
