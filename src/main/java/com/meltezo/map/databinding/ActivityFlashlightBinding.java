/*
 * References the flashlight screen's four views, stored once by the constructor: a back button,
 * two images and a top bar.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlashlightBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ImageView ivFlashLight;
    public final ImageView ivOpenLight;
    public final View topBar;

    public ActivityFlashlightBinding(Object bindingComponent, View root, ImageView btnBack, ImageView ivFlashLight, ImageView ivOpenLight, View topBar) {
        // With 0 local fields, the images change only when code sets them.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.ivFlashLight = ivFlashLight;
        this.ivOpenLight = ivOpenLight;
        this.topBar = topBar;
    }
}
