/*
 * Binds POI search results, with each row showing the title, a composed address and the distance
 * in meters.
 */
package com.meltezo.map.ui.adapter;

import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.ItemPoiSearchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchAdapter extends BaseQuickAdapter<PoiItem, BaseDataBindingHolder<ItemPoiSearchBinding>> {

    public PoiSearchAdapter() {
        super(R.layout.item_poi_search, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemPoiSearchBinding> holder, PoiItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemPoiSearchBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        String title = item.getTitle();
        TextView textView = dataBinding.tvTitle;
        textView.setText(title);
        // Joins the city, district name and snippet with no separator. A null part appears as the
        // text null, as Java string concatenation does.
        String str = item.getCityName() + item.getAdName() + item.getSnippet();
        TextView textView2 = dataBinding.tvAddress;
        textView2.setText(str);
        // Appends 米 (meters) to the distance number, so 350 becomes 350米.
        String str2 = item.getDistance() + "米";
        TextView textView3 = dataBinding.tvDistance;
        textView3.setText(str2);
    }
}
