/*
 * Renders precaution groups, each a title above a nested list. convert sets the title when both it
 * and the view exist. It then gives the nested RecyclerView a vertical LinearLayoutManager and a
 * new TravelPrecautionsChildAdapter over a copy of the group's items.
 */
package com.meltezo.map.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csks.eyesatellite.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.TravelPrecautionGroup;

public final class TravelPrecautionsGroupAdapter
        extends BaseQuickAdapter<TravelPrecautionGroup, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, TravelPrecautionGroup travelPrecautionGroup) {
        com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder2 = baseViewHolder;
        TravelPrecautionGroup travelPrecautionGroup2 = travelPrecautionGroup;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(travelPrecautionGroup2, "item");
        TextView textView = (TextView) baseViewHolder2.getViewOrNull(R.id.tv_title);
        // Unlike the title lookup, this one does not tolerate a missing view:
        // BaseViewHolder.getView throws when the id is absent.
        RecyclerView recyclerView = (RecyclerView) baseViewHolder2.getView(R.id.rcv_child);
        String str = travelPrecautionGroup2.title;
        if (!(str == null || textView == null)) {
            textView.setText(str);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // toMutableList copies the items into a new ArrayList, so the child adapter does not share
        // the group's list; null items pass null as the initial data.
        recyclerView.setAdapter(new TravelPrecautionsChildAdapter(travelPrecautionGroup2.items != null ? (ArrayList) CollectionsKt.toMutableList(travelPrecautionGroup2.items) : null));
    }

    public TravelPrecautionsGroupAdapter(int i, List list) {
        super(i, list);
    }
}
