/*
 * Exposes an image and two text views as fields; bind attaches a binding to an already inflated
 * view.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csks.eyesatellite.R;

public abstract class ItemLifePoiAdBinding extends ViewDataBinding {
    public final ImageView ivPoi;
    public final TextView tvDistance;
    public final TextView tvTitle;

    public ItemLifePoiAdBinding(Object bindingComponent, View root, ImageView ivPoi, TextView tvDistance, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.ivPoi = ivPoi;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }

    public static ItemLifePoiAdBinding bind(View view) {
        // The library picks the binding class for the layout id and the cast assumes this type;
        // the default component is null unless one was set.
        return (ItemLifePoiAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_life_poi_ad);
    }
}
