package location;

import com.amap.api.services.core.AMapException;

/**
 * Receives each location fix or error from LifePoiNavigator. A fix handler may throw the AMapException of a POI
 * search it starts; LifePoiNavigator hands that to the same callback's error handler.
 */
public interface LocationCallback {
    void onLocationChanged(double lat, double lng, String poiName, String address, String cityCode, String city) throws AMapException;

    void onLocationError(String message);
}
