// Stand-in for AMap's place of interest (com.amap.api.services.core.PoiItem). The search
// stand-ins return none, so nothing fills these fields.
package com.amap.api.services.core;

public class PoiItem {

    private String title;
    private String snippet;
    private String provinceName;
    private String cityName;
    private String adName;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
