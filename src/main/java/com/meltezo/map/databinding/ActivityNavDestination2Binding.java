/*
 * Holds the route layout's views, each stored once by the constructor. They include start and end
 * address rows with their texts, a change-address icon, drive, ride and walk mode texts, a go
 * button, a map, a location text, a title bar and a divider.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;

public abstract class ActivityNavDestination2Binding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ShapeLinearLayout btnGo;
    public final TextView btnNaviDrive;
    public final TextView btnNaviRide;
    public final TextView btnNaviWalk;
    public final ImageView ivChangeAddress;
    public final ImageView ivPlayAd;
    public final LinearLayout llAddressEnd;
    public final LinearLayout llAddressStart;
    /**
     * The AMap MapView needs its hosting screen to forward lifecycle calls such as onCreate,
     * onResume, onPause and onDestroy. The binding only holds the reference and forwards none of
     * them.
     */
    public final MapView mapView;
    public final ShapeTextView stvLocation;
    public final View titleBar;
    public final TextView tvAddressEnd;
    public final TextView tvAddressStart;
    public final View viewDivider;

    public ActivityNavDestination2Binding(Object bindingComponent, View root, ImageView btnBack, ShapeLinearLayout btnGo, TextView btnNaviDrive, TextView btnNaviRide, TextView btnNaviWalk, ImageView ivChangeAddress, ImageView ivPlayAd, LinearLayout llAddressEnd, LinearLayout llAddressStart, MapView mapView, ShapeTextView stvLocation, View titleBar, TextView tvAddressEnd, TextView tvAddressStart, View viewDivider) {
        // With 0 local fields, the binding observes nothing, and every text and mode change is
        // made by code.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.btnGo = btnGo;
        this.btnNaviDrive = btnNaviDrive;
        this.btnNaviRide = btnNaviRide;
        this.btnNaviWalk = btnNaviWalk;
        this.ivChangeAddress = ivChangeAddress;
        this.ivPlayAd = ivPlayAd;
        this.llAddressEnd = llAddressEnd;
        this.llAddressStart = llAddressStart;
        this.mapView = mapView;
        this.stvLocation = stvLocation;
        this.titleBar = titleBar;
        this.tvAddressEnd = tvAddressEnd;
        this.tvAddressStart = tvAddressStart;
        this.viewDivider = viewDivider;
    }
}
