// Stand-in for AMap's place of interest (com.amap.api.services.core.PoiItem), filled from a place of
// the table; the table holds no district or street, so those are empty.
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final String provinceName;
    private final String cityName;

    public PoiItem(Place place) {
        this.title = place.name();
        this.provinceName = place.province;
        this.cityName = place.city;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return "";
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return "";
    }
}
