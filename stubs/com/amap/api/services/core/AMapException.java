// Stand-in for AMap's search error (com.amap.api.services.core.AMapException). The geocoding,
// input-tips and place search stand-ins answer from the place table with CODE_AMAP_SUCCESS; the
// district search has no AMap server to ask, so it answers with CODE_NO_SERVICE.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The stand-in's own code for "no AMap search service here". */
    public static final int CODE_NO_SERVICE = 1806;
    public static final String NO_SERVICE_MESSAGE = "no AMap search service in this build";

    private final int errorCode;

    public AMapException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
