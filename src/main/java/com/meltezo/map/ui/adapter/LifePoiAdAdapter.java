/*
 * Binds point-of-interest cards in a two-column BaseListAdAdapter grid. The category string
 * chooses a set of four placeholder images, which cycle by row position. Each card shows the POI
 * title and its straight-line distance from the location held by the LifePoiNavigator instance.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.ItemLifePoiAdBinding;

import app.util.Distances;

import app.ui.actions.LifePoiNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class LifePoiAdAdapter extends BaseListAdAdapter<PoiItemV2> {
    /**
     * Compared against 美食 (food) and 景点 (scenic spots). It starts null, and any other value leaves
     * the image as the layout or an earlier bind set it.
     */
    public String category;

    @Override
    public final void onInit() {

    }

    @Override
    public final int getSpanCount() {
        return 2;
    }

    @Override
    public final int getFooterPosition() {
        // The footer sits at position 3 and the ad at position 2 in this grid.
        return 3;
    }

    @Override
    public final int getItemLayoutRes() {
        return R.layout.item_life_poi_ad;
    }

    @Override
    public final int getAdPosition() {
        return 2;
    }

    @Override
    public final int getAdLayoutRes() {
        return R.layout.item_ad_view;
    }

    @Override
    public final void convert(BaseViewHolder holder, PoiItemV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        ItemLifePoiAdBinding itemLifePoiAdBinding = ItemLifePoiAdBinding.bind(view);
        if (itemLifePoiAdBinding == null) {
            return;
        }
        if (Intrinsics.areEqual(this.category, "美食")) {
            // The four images repeat in turn by layout position: position 6 gives 6 % 4 = 2 and
            // the third image, and position 4 gives the first.
            switch (holder.getLayoutPosition() % 4) {
                case 0:
                    itemLifePoiAdBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_gourtmet1);
                    break;
                case 1:
                    itemLifePoiAdBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_gourtmet2);
                    break;
                case 2:
                    itemLifePoiAdBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_gourtmet3);
                    break;
                case 3:
                    itemLifePoiAdBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_gourtmet4);
                    break;
            }
        } else if (Intrinsics.areEqual(this.category, "景点")) {
            switch (holder.getLayoutPosition() % 4) {
                case 0:
                    itemLifePoiAdBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_beautiful1);
                    break;
                case 1:
                    itemLifePoiAdBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_beautiful2);
                    break;
                case 2:
                    itemLifePoiAdBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_beautiful3);
                    break;
                case 3:
                    itemLifePoiAdBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_beautiful4);
                    break;
            }
        }
        itemLifePoiAdBinding.tvTitle.setText(item.getTitle());
        // Converts the search point to a map LatLng so the map utilities can measure from the
        // reference location.
        LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        LifePoiNavigator companion = LifePoiNavigator.getInstance();
        // Distance in meters along a straight line, not along a route.
        float calculateLineDistance = AMapUtils.calculateLineDistance(companion.latLng, latLng);
        // A distance of exactly zero, as when the POI lies at the reference point, hides the label
        // instead of showing a zero distance.
        if (calculateLineDistance == 0.0f) {
            itemLifePoiAdBinding.tvDistance.setVisibility(View.GONE);
        } else {
            itemLifePoiAdBinding.tvDistance.setVisibility(View.VISIBLE);
            TextView textView = itemLifePoiAdBinding.tvDistance;
            // Puts 距您 (from you) in front of the formatted distance.
            textView.setText("距您" + Distances.formatDistance(calculateLineDistance));
        }
    }

    public LifePoiAdAdapter(FragmentActivity activity) {
        super(activity);
    }
}
