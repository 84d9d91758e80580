/*
 * Stand-in for AMap's search SDK (com.amap.api:search), which asks AMap's servers: here the POI search answers from
 * the local data file amap-poi.csv (see poisearch/LocalPoiIndex). Only the members the app calls.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** A query with neither keyword nor category. */
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
