/*
 * References the compass screen's views, fixed at construction: a back button, the compass image,
 * a top bar, and three texts for degree, direction and address.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ImageView ivCompass;
    public final View topBar;
    public final TextView tvDegree;
    public final TextView tvDirection;
    public final TextView tvAddress;

    public ActivityCompassBinding(Object bindingComponent, View root, ImageView btnBack, ImageView ivCompass, View topBar, TextView tvDegree, TextView tvDirection, TextView tvAddress) {
        // With 0 local fields, the texts and the compass image change only when code sets them.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.ivCompass = ivCompass;
        this.topBar = topBar;
        this.tvDegree = tvDegree;
        this.tvDirection = tvDirection;
        this.tvAddress = tvAddress;
    }
}
