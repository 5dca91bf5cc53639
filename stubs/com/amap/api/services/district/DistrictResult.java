// Stand-in for AMap's district result (com.amap.api.services.district.DistrictResult): only the
// error is kept.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

public class DistrictResult {

    private final AMapException exception;

    DistrictResult(AMapException exception) {
        this.exception = exception;
    }

    public AMapException getAMapException() {
        return exception;
    }
}
