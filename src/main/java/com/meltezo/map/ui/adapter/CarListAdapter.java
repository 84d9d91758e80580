/*
 * Shows the car list as plain BaseQuickAdapter rows, with the number, power type and ETC label
 * each in its own view. The selection callback passed in is kept in listener, and row taps go to a
 * ScreenCallback built with this adapter and selector 12.
 */
package com.meltezo.map.ui.adapter;

import app.ui.actions.ScreenCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csks.eyesatellite.R;
import com.meltezo.map.utils.CarBean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.click.CarListClickHandler;

public final class CarListAdapter
        extends BaseQuickAdapter<CarBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public final Function1 listener;

    public CarListAdapter(CarListClickHandler onCarSelectListener) {
        super(R.layout.item_car, null);
        this.listener = onCarSelectListener;
        setOnItemClickListener(new ScreenCallback(this, 12));
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, CarBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_number, item.getNumber());
        holder.setText(R.id.tv_type, item.getPower());
        // The ETC flag becomes one of two fixed labels: 有ETC when true and 无ETC when false.
        holder.setText(R.id.tv_type2, item.getEtc() ? "有ETC" : "无ETC");
    }
}
