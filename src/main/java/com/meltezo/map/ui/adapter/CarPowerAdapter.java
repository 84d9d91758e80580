/*
 * Lists car power types as single-choice rows and marks the row at selectedPosition as selected.
 * Row taps go to a ScreenCallback built with this adapter and selector 13.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;

import app.ui.actions.ScreenCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csks.eyesatellite.R;

import kotlin.jvm.internal.Intrinsics;

public final class CarPowerAdapter
        extends BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * Layout position of the selected row. It starts at 0, so the first row is selected until the
     * value changes, and a change appears only when rows are bound again.
     */
    public int selectedPosition;

    /** The power types shown, in order. */
    public java.util.List<String> getCarTypeList() {
        return getData();
    }

    public CarPowerAdapter() {
        super(R.layout.item_car_power, null);
        setOnItemClickListener(new ScreenCallback(this, 13));
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, String str) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        holder.setText(R.id.tv_power_type, str);
        View viewOrNull = holder.getViewOrNull(R.id.tv_power_type);
        if (viewOrNull != null) {
            // Only the row whose layout position equals selectedPosition gets the selected state.
            // Every other bound row is cleared, so a recycled view does not keep a stale mark.
            viewOrNull.setSelected(holder.getLayoutPosition() == selectedPosition);
        }
    }
}
