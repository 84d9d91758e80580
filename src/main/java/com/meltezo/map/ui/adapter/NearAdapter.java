/*
 * Binds nearby points of interest; each row shows a type icon chosen by mode, the POI title and an
 * action button. The button's handler is a NearAdapterClickListener carrying selector 4, the POI,
 * this adapter and the holder. listener holds the address-selection callback from the constructor.
 */
package com.meltezo.map.ui.adapter;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.ItemNearBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.sparse.NearAdapterClickListener;
import app.ui.actions.AddressSelectionHandler;

public final class NearAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemNearBinding>> {
    public final Function2 listener;
    /**
     * Empty at start; only the exact value 1 picks the first icon.
     */
    public String mode;

    public NearAdapter(AddressSelectionHandler addressSelectionHandler) {
        super(R.layout.item_near, null);
        this.listener = addressSelectionHandler;
        this.mode = "";
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemNearBinding> baseDataBindingHolder, PoiItemV2 poiItemV2) {
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(poiItemV2, "item");
        ItemNearBinding itemNearBinding = (ItemNearBinding) baseDataBindingHolder.getDataBinding();
        if (itemNearBinding == null) {
            return;
        }
        // Any mode other than 1, including the empty default, shows ic_near_type2.
        if (Intrinsics.areEqual("1", mode)) {
            itemNearBinding.ivType.setImageResource(R.drawable.ic_near_type1);
        } else {
            itemNearBinding.ivType.setImageResource(R.drawable.ic_near_type2);
        }
        itemNearBinding.tvTitle.setText(poiItemV2.getTitle());
        // Built anew on each bind, so the button reports the POI currently in this row.
        NearAdapterClickListener nearAdapterClickListener = new NearAdapterClickListener(4, poiItemV2, this, baseDataBindingHolder);
        itemNearBinding.btnAction.setOnClickListener(nearAdapterClickListener);
    }
}
