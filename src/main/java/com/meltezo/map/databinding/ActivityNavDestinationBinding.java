/*
 * Holds a destination layout's views, stored once by the constructor: two buttons, an AMap
 * MapView, a top bar, and name, address and distance texts.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.maps.MapView;

public abstract class ActivityNavDestinationBinding extends ViewDataBinding {
    public final ImageView btnPrimary;
    public final ShapeLinearLayout btnSecondary;
    /**
     * The map view needs its host to forward lifecycle calls. This binding only keeps the
     * reference.
     */
    public final MapView mapView;
    public final LinearLayoutCompat topBar;
    public final TextView tvAddress;
    public final TextView tvName;
    public final TextView tvDistance;

    public ActivityNavDestinationBinding(Object bindingComponent, View root, ImageView btnPrimary, ShapeLinearLayout btnSecondary, MapView mapView, LinearLayoutCompat topBar, TextView tvAddress, TextView tvName, TextView tvDistance) {
        // With 0 local fields nothing is observed, so the name, address and distance texts are
        // filled only by code.
        super(bindingComponent, root, 0);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.mapView = mapView;
        this.topBar = topBar;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvDistance = tvDistance;
    }
}
