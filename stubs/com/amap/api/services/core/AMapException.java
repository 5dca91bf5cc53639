// Stand-in for AMap's search error (com.amap.api.services.core.AMapException). The search
// stand-ins have no AMap server to ask, so they always answer with CODE_NO_SERVICE.
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The stand-in's own code for "no AMap search service here"; only 1000 means success. */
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
