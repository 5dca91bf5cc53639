// Stand-in for AMap's district query (com.amap.api.services.district.DistrictSearchQuery).
package com.amap.api.services.district;

public class DistrictSearchQuery {

    private String keywords;
    private boolean showBoundary;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
