package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.main.activity.NavDestinationActivity2;
import com.meltezo.map.ui.main.activity.NearbyPoiActivity;

/**
 * The screens' companion (see LifePoiNavigator): reaches the one location source and starts the route planner and
 * the nearby list.
 */
public class ActivityCompanion {
    public static LifePoiNavigator getInstance() {
        return LifePoiNavigator.INSTANCE;
    }

    /** Opens the route planner towards a place; travelType 0 drive, 1 ride, 2 walk. */
    public static void launch(FragmentActivity activity, LatLng latLng, String address, String poiId, int travelType) {
        activity.startActivity(new Intent(activity, NavDestinationActivity2.class)
                .putExtra(NavDestinationActivity.DESTINATION_LATLNG, latLng)
                .putExtra(NavDestinationActivity.DESTINATION_ADDRESS, address)
                .putExtra(NavDestinationActivity.DESTINATION_POIID, poiId)
                .putExtra("TRAVEL_TYPE", travelType));
    }

    /** Opens the nearby list of one kind of place (美食, 景点). */
    public void start(Context context, String type) {
        context.startActivity(new Intent(context, NearbyPoiActivity.class).putExtra("TYPE_NEAR", type));
    }
}
