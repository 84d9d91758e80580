/*
 * Holds the nearby places screen's views, set once by the constructor: a back button, a background
 * image, a list, a top bar and two texts.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNearbyPoiBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ImageView ivBg;
    public final RecyclerView rcvView;
    public final View topBar;
    public final TextView tvLifeLocal;
    public final TextView tvTitle;

    public ActivityNearbyPoiBinding(Object bindingComponent, View root, ImageView btnBack, ImageView ivBg, RecyclerView rcvView, View topBar, TextView tvLifeLocal, TextView tvTitle) {
        // With 0 local fields, rcvView's rows come from its adapter. Item taps on that adapter can
        // be routed by LifePoiItemClickListener to NearbyPoiActivity.openDestination.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.ivBg = ivBg;
        this.rcvView = rcvView;
        this.topBar = topBar;
        this.tvLifeLocal = tvLifeLocal;
        this.tvTitle = tvTitle;
    }
}
