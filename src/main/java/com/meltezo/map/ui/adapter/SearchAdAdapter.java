/*
 * Binds point-of-interest search results into a list that also carries one ad slot, reusing the
 * address-search-history row layout. The placement getters return fixed values. bindItem fills the
 * title and a space-joined address line. Only when addAddressEnabled is set does it reveal and
 * wire the add-address button.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.core.PoiItemV2;
import com.csks.eyesatellite.R;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import app.ui.click2.MultiModeLambda;

public final class SearchAdAdapter extends BaseListAdAdapter<PoiItemV2> {
    /**
     * Read on every bind; rows bound while it is false leave the add-address button untouched by
     * this adapter.
     */
    public boolean addAddressEnabled;

    public SearchAdAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Ad placement settings: the first ad is at position 2, the interval is 2, there is at most 1
     * ad, and the ad row uses item_channel_ad.
     */
    @Override
    public final int getFirstAdPosition() {
        return 2;
    }

    @Override
    public final int getAdLayoutId() {
        return R.layout.item_channel_ad;
    }

    @Override
    public final int getMaxAdCount() {
        return 1;
    }

    @Override
    public final int getAdInterval() {
        return 2;
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_common_address_search_history;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        // The item is cast without a check, so anything other than a PoiItemV2 throws
        // ClassCastException.
        PoiItemV2 poiItemV2 = (PoiItemV2) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        TextView textView = (TextView) baseViewHolder2.itemView.findViewById(R.id.tv_title);
        TextView textView2 = (TextView) baseViewHolder2.itemView.findViewById(R.id.tv_address);
        View findViewById = baseViewHolder2.itemView.findViewById(R.id.iv_add_address);
        if (textView != null) {
            textView.setText(poiItemV2.getTitle());
        }
        if (textView2 != null) {
            // City, district and snippet are joined with single spaces, for example "CityA
            // DistrictB Road 5".
            textView2.setText(poiItemV2.getCityName() + " " + poiItemV2.getAdName() + " " + poiItemV2.getSnippet());
        }
        if (this.addAddressEnabled) {
            if (findViewById != null) {
                findViewById.setVisibility(0);
            }
            if (findViewById != null) {
                // The lambda gets mode 0 plus this adapter, the item and the holder, so the click
                // handler can reach the row it was bound to.
                ViewExtensions.setOnClick(findViewById, new MultiModeLambda(0, this, poiItemV2, baseViewHolder2));
            }
        }
    }

    @Override
    public final void onInit() {
    }
}
