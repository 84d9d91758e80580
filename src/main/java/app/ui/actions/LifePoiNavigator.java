package app.ui.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.meltezo.map.net.bean.TravelMemoBean;
import com.meltezo.map.ui.main.activity.LifePoiSearchActivity;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity;

import org.koin.java.KoinJavaComponent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import location.LocationCallback;

/**
 * The app's one location source over AMap's location client: getInstance() keeps the
 * last fix and hands each fix or error to every registered callback. The screens' companions
 * (CalculationActivity 4, NearbyPoiActivity 10) are further instances, used for the starters.
 */
public class LifePoiNavigator extends ActivityCompanion {
    static final LifePoiNavigator INSTANCE = new LifePoiNavigator(0, 0);

    private final Set<LocationCallback> callbacks = new CopyOnWriteArraySet<>();
    private AMapLocationClient client;
    /** The last fix; null until the first one arrives. */
    public LatLng latLng;
    public String cityCode;
    public String cityName;

    /** kind: the screen whose companion this is (0 for the location source); flags: 0 at every caller. */
    public LifePoiNavigator(int kind, int flags) {
    }

    /** Hands every later fix or error to the callback until it is removed; every caller passes true as option. */
    public void addListener(Context context, LocationCallback callback, Boolean option) {
        callbacks.add(callback);
    }

    public void removeListener(LocationCallback callback) {
        callbacks.remove(callback);
    }

    /** Asks the client for a fix, which then reaches every registered callback. */
    public void startLocation() {
        if (client == null) {
            try {
                client = new AMapLocationClient(KoinJavaComponent.<Context>get(Context.class));
            } catch (Exception e) {
                fail(String.valueOf(e));
                return;
            }
            client.setLocationListener(this::deliver);
        }
        client.startLocation();
    }

    private void deliver(AMapLocation fix) {
        if (fix.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            fail(fix.getErrorInfo());
            return;
        }
        latLng = new LatLng(fix.getLatitude(), fix.getLongitude());
        cityCode = fix.getCityCode();
        cityName = fix.getCity();
        for (LocationCallback callback : callbacks) {
            try {
                callback.onLocationChanged(fix.getLatitude(), fix.getLongitude(), fix.getPoiName(), fix.getAddress(), cityCode, cityName);
            } catch (AMapException e) {
                callback.onLocationError(e.getMessage());
            }
        }
    }

    private void fail(String message) {
        for (LocationCallback callback : callbacks) {
            callback.onLocationError(message);
        }
    }

    /** Opens the destination page of one place; comeFrom goes along as DESTINATION_COMEFORM. */
    public static void start(Activity activity, LatLng latLng, String name, String poiId, int comeFrom) {
        activity.startActivity(new Intent(activity, NavDestinationActivity.class)
                .putExtra(NavDestinationActivity.DESTINATION_LATLNG, latLng)
                .putExtra(NavDestinationActivity.DESTINATION_ADDRESS, name)
                .putExtra(NavDestinationActivity.DESTINATION_TITLE, name)
                .putExtra(NavDestinationActivity.DESTINATION_POIID, poiId)
                .putExtra("DESTINATION_COMEFORM", comeFrom));
    }

    /** Opens the list of places of one AMap category code around the last fix. */
    public static void startLifePoiSearch(Context context, String code, String name) {
        context.startActivity(new Intent(context, LifePoiSearchActivity.class).putExtra("code", code).putExtra("name", name));
    }

    public static void openTravelMemo(Activity activity, int pageType, TravelMemoBean memo) {
        TravelMemoAddActivity.start(activity, pageType, memo);
    }
}
