// Stand-in for AMap's location options (com.amap.api.location.AMapLocationClientOption). Only the
// one-shot switch is kept.
package com.amap.api.location;

public class AMapLocationClientOption {

    boolean onceLocation;

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }
}
