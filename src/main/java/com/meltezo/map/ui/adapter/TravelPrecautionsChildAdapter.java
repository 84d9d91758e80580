/*
 * Displays a list of plain strings, one per row, writing each into tv_child_content of
 * item_travel_precautions_child. TravelPrecautionsGroupAdapter creates one for each group's nested
 * list.
 */
package com.meltezo.map.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csks.eyesatellite.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TravelPrecautionsChildAdapter
        extends BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public TravelPrecautionsChildAdapter(ArrayList arrayList) {
        // The given list becomes the adapter's initial data.
        super(R.layout.item_travel_precautions_child, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, String str) {
        com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder2 = baseViewHolder;
        String str2 = str;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(str2, "item");
        baseViewHolder2.setText(R.id.tv_child_content, str2);
    }
}
