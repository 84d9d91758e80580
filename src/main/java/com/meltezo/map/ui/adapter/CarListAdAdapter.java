/*
 * Binds car rows (plate number, power type and ETC status) into a one-column BaseListAdAdapter and
 * wires each row's edit and delete buttons to click handlers. Each handler receives this adapter,
 * the bound car and the holder, so it can act on the row the tap came from.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.csks.eyesatellite.R;
import com.meltezo.map.utils.CarBean;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import app.ui.click2.CarItemClickLambda;

public final class CarListAdAdapter extends BaseListAdAdapter<CarBean> {
    protected CarListAdAdapter() {
        super(null);
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final int getFooterPosition() {
        // Both the footer and the ad slot sit at position 3 in this list.
        return 3;
    }

    @Override
    public final int getItemLayoutRes() {
        return R.layout.item_car;
    }

    @Override
    public final int getAdPosition() {
        return 3;
    }

    @Override
    public final int getAdLayoutRes() {
        return R.layout.item_channel_ad;
    }

    @Override
    public final void convert(BaseViewHolder holder, final CarBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView tvNumber = holder.itemView.findViewById(R.id.tv_number);
        TextView tvInfo = holder.itemView.findViewById(R.id.tv_info);
        final View llEdit = holder.itemView.findViewById(R.id.ll_car_edit);
        final View llDelete = holder.itemView.findViewById(R.id.ll_car_delete);

        if (tvNumber != null) {
            tvNumber.setText(item.getNumber());
        }

        if (tvInfo != null) {
            // Joins the power, a slash and an ETC label. For power P and no ETC, the text reads
            // P/无ETC.
            tvInfo.setText(item.getPower() + '/' + (item.getEtc() ? "有ETC" : "无ETC"));
        }

        if (llEdit != null) {
            // Selector 0 marks the edit button and selector 1 marks the delete button, so one
            // handler class serves both.
            ViewExtensions.setOnClick(llEdit, new CarItemClickLambda(
                    this, item, holder, 0));
        }

        if (llDelete != null) {
            ViewExtensions.setOnClick(llDelete, new CarItemClickLambda(
                    this, item, holder, 1));
        }
    }
}
