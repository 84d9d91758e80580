/*
 * Binds point-of-interest rows through data binding on a plain BaseQuickAdapter. The category
 * picks which set of four images cycles by row position. Each row shows the title and the
 * straight-line distance from the LifePoiNavigator location, and showCorner adds a corner badge.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.ItemLifePoiBinding;

import app.util.Distances;

import app.ui.actions.LifePoiNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class LifePoiAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemLifePoiBinding>> {

    /**
     * Starts as 美食 (food), so the food images are used until the category changes. 景点 (scenic
     * spots) selects the other set, and any other value leaves the image untouched.
     */
    public String category = "美食";
    /**
     * When true, each bound row shows its ivNearPoiCorner badge.
     */
    public boolean showCorner;

    public LifePoiAdapter() {
        super(R.layout.item_life_poi, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemLifePoiBinding> holder, PoiItemV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemLifePoiBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        if (Intrinsics.areEqual(this.category, "美食")) {
            // Position 5 gives 5 % 4 = 1 and the second image; the set restarts every four rows.
            switch (holder.getLayoutPosition() % 4) {
                case 0:
                    dataBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_gourtmet1);
                    break;
                case 1:
                    dataBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_gourtmet2);
                    break;
                case 2:
                    dataBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_gourtmet3);
                    break;
                case 3:
                    dataBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_gourtmet4);
                    break;
            }
        } else if (Intrinsics.areEqual(this.category, "景点")) {
            switch (holder.getLayoutPosition() % 4) {
                case 0:
                    dataBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_beautiful1);
                    break;
                case 1:
                    dataBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_beautiful2);
                    break;
                case 2:
                    dataBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_beautiful3);
                    break;
                case 3:
                    dataBinding.ivPoi.setImageResource(R.drawable.ic_life_poi_beautiful4);
                    break;
            }
        }
        dataBinding.tvTitle.setText(item.getTitle());
        LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        LifePoiNavigator companion = LifePoiNavigator.getInstance();
        // Measured in meters as a straight line from the LifePoiNavigator location to this POI.
        float calculateLineDistance = AMapUtils.calculateLineDistance(companion.latLng, latLng);
        // Exactly zero hides the label. Any other value shows it with the 距您 (from you) prefix and
        // the formatted distance.
        if (calculateLineDistance == 0.0f) {
            dataBinding.tvDistance.setVisibility(View.GONE);
        } else {
            dataBinding.tvDistance.setVisibility(View.VISIBLE);
            TextView textView = dataBinding.tvDistance;
            textView.setText("距您" + Distances.formatDistance(calculateLineDistance));
        }
        if (this.showCorner) {
            View imageView = dataBinding.ivNearPoiCorner;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivNearPoiCorner");
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
