/*
 * Holds two images and two text views as public final fields, set once by a subclass constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLifePoiBinding extends ViewDataBinding {
    public final ImageView ivNearPoiCorner;
    public final ImageView ivPoi;
    public final TextView tvDistance;
    public final TextView tvTitle;

    public ItemLifePoiBinding(Object bindingComponent, View root, ImageView ivNearPoiCorner, ImageView ivPoi, TextView tvDistance, TextView tvTitle) {
        // Zero local fields, so no observed data can request a rebind.
        super(bindingComponent, root, 0);
        this.ivNearPoiCorner = ivNearPoiCorner;
        this.ivPoi = ivPoi;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }
}
