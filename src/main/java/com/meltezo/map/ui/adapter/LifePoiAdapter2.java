/*
 * Shows life-category entries, each with a name and an icon resource taken from its LifePoiBean.
 * The callback given to the constructor is kept in listener, and row taps go to a ScreenCallback
 * built with this adapter and selector 14.
 */
package com.meltezo.map.ui.adapter;

import app.ui.actions.ScreenCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csks.eyesatellite.R;
import com.meltezo.map.utils.LifePoiBean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.listener.LifePoiFragmentLambda;

public final class LifePoiAdapter2
        extends BaseQuickAdapter<LifePoiBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    public final Function1 listener;

    public LifePoiAdapter2(LifePoiFragmentLambda onCarSelectListener) {
        super(R.layout.item_life_poi2, null);
        this.listener = onCarSelectListener;
        setOnItemClickListener(new ScreenCallback(this, 14));
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, LifePoiBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_name, item.getName());
        // getRes supplies a drawable resource id, which is set directly on the icon view.
        holder.setImageResource(R.id.iv_icon, item.getRes());
    }
}
