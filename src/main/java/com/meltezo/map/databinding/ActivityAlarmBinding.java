/*
 * Abstract binding for the alarm screen that keeps four views as public final fields, set once in
 * the constructor by its subclass.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
    public final ImageView ivAnim;
    public final ImageView ivBack;
    public final ImageView ivSound;
    public final LottieAnimationView lottieView;

    public ActivityAlarmBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, LottieAnimationView lottieAnimationView) {
        // The 0 tells ViewDataBinding there are no observed fields to track.
        super(obj, view, 0);
        this.ivAnim = imageView;
        this.ivBack = imageView2;
        this.ivSound = imageView3;
        this.lottieView = lottieAnimationView;
    }
}
