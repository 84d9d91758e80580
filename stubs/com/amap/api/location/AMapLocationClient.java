/*
 * Stand-in for AMap's location SDK (a device: satellite, cell and Wi-Fi positioning). It reports the fix set in
 * amap-location.properties (shipped in stubs/) or in system properties of the same names, or an error with its
 * text when no fix is set; each answer reaches the listener on the main thread, as the SDK delivers it.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation location = readFix();
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    private static AMapLocation readFix() {
        Properties fix = new Properties();
        try (Reader reader = new InputStreamReader(AMapLocationClient.class.getResourceAsStream("/amap-location.properties"),
                StandardCharsets.UTF_8)) {
            fix.load(reader);
        } catch (IOException | NullPointerException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location settings: " + e);
        }
        String latitude = System.getProperty("amap.location.latitude", fix.getProperty("amap.location.latitude", ""));
        String longitude = System.getProperty("amap.location.longitude", fix.getProperty("amap.location.longitude", ""));
        if (latitude.trim().isEmpty() || longitude.trim().isEmpty()) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location fix is set");
        }
        AMapLocation location = new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success");
        location.setLatitude(Double.parseDouble(latitude.trim()));
        location.setLongitude(Double.parseDouble(longitude.trim()));
        location.setPoiName(System.getProperty("amap.location.poiName", fix.getProperty("amap.location.poiName", "")));
        location.setAddress(System.getProperty("amap.location.address", fix.getProperty("amap.location.address", "")));
        location.setCity(System.getProperty("amap.location.city", fix.getProperty("amap.location.city", "")));
        location.setCityCode(System.getProperty("amap.location.cityCode", fix.getProperty("amap.location.cityCode", "")));
        return location;
    }
}
