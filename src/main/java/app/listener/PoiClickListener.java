/*
 * Serves a LifeFragment in two roles, chosen by the type code fixed at construction. As an item
 * click handler, it takes the tapped PoiItemV2 from one of the fragment's two adapters and opens
 * NavDestinationActivity for it. As a ResultCallback, it starts location and opens
 * NearbyPoiActivity with one of two category strings. openDestination copies the POI into an
 * AlwaysAddressBean and then fills the intent extras from that bean.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.main.activity.NearbyPoiActivity;
import com.meltezo.map.ui.main.fragment.LifeFragment;

import java.util.ArrayList;

import app.callback2.ResultCallback;
import app.ui.actions.LifePoiNavigator;

public final class PoiClickListener implements ResultCallback, OnItemClickListener {
    /**
     * For item clicks, 0 picks gourmetAdapter and any other value picks beautifulAdapter. For
     * results, 2 picks the first category string and any other value picks the second.
     */
    public final int type;
    public final LifeFragment fragment;

    public PoiClickListener(LifeFragment lifeFragment, int i) {
        this.type = i;
        this.fragment = lifeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's data list. An out-of-range position throws
        // IndexOutOfBoundsException, and an element that is not a PoiItemV2 throws
        // ClassCastException.
        switch (this.type) {
            case 0: {
                BaseQuickAdapter adapter = this.fragment.gourmetAdapter;
                PoiItemV2 poi = (PoiItemV2) adapter.getData().get(position);
                openDestination(poi);
                return;
            }
            // Every type except 0 reads beautifulAdapter, including type 2.
            default: {
                BaseQuickAdapter adapter = this.fragment.beautifulAdapter;
                PoiItemV2 poi = (PoiItemV2) adapter.getData().get(position);
                openDestination(poi);
                return;
            }
        }
    }

    private void openDestination(PoiItemV2 poi) {
        // The parts are joined with dashes, so city A, district B and snippet C give A-B-C. A null
        // part appears as the text null.
        String address = poi.getCityName() + "-" + poi.getAdName() + "-" + poi.getSnippet();
        String poiId = poi.getPoiId();
        String title = poi.getTitle();
        // getLatLonPoint must be non-null or this throws NullPointerException.
        double latitude = poi.getLatLonPoint().getLatitude();
        double longitude = poi.getLatLonPoint().getLongitude();
        // The trailing false and 0 are fixed for every POI opened here.
        AlwaysAddressBean bean = new AlwaysAddressBean(poiId, title, address, latitude, longitude, false, 0);
        Context context = this.fragment.requireContext();
        Intent intent = new Intent(context, NavDestinationActivity.class);
        double lat = bean.getLat();
        double lng = bean.getLng();
        // The coordinates go in as one LatLng extra rather than two separate doubles.
        intent.putExtra("DESTINATION_LATLNG", new LatLng(lat, lng));
        intent.putExtra("DESTINATION_ADDRESS", bean.getSearchAddress());
        intent.putExtra("DESTINATION_TITLE", bean.getSearchName());
        intent.putExtra("DESTINATION_POIID", bean.getPoiId());
        // Every launch from this listener sends the same origin code 1.
        intent.putExtra("DESTINATION_COMEFORM", 1);
        this.fragment.startActivity(intent);
    }

    @Override
    public void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        // Every type prepares the navigator and opens the nearby list: type 2 (the food button)
        // with food, the others with scenic spots; the result arguments are not read.
        switch (this.type) {
            case 2: {
                LifePoiNavigator.getInstance().startLocation();
                NearbyPoiActivity.COMPANION.start(this.fragment.requireContext(), "\u7f8e\u98df");
                return;
            }
            default: {
                LifePoiNavigator.getInstance().startLocation();
                NearbyPoiActivity.COMPANION.start(this.fragment.requireContext(), "\u666f\u70b9");
                return;
            }
        }
    }
}
