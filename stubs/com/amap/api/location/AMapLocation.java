// Stand-in for AMap's location result (com.amap.api.location.AMapLocation). Not the real SDK:
// a platform Location plus the city/address and error fields the app reads.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** No location provider had a fix to give. */
    public static final int ERROR_CODE_NO_FIX = 13;
    /** The app lacks the location permission. */
    public static final int ERROR_CODE_NO_PERMISSION = 12;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String city;
    private String address;

    public AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(String city, String address) {
        this.city = city;
        this.address = address;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 for a GPS fix, 2 for any other provider; 0 when there is no fix. */
    public int getLocationType() {
        // AMap's 2 means a repeated earlier result; here, any provider but GPS.
        return locationType;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
