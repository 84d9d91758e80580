/*
 * Holds the views of a profile screen: a banner image, an ad frame, five TextView menu rows and a
 * top bar. All are set once through the constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
    public final ImageView btnBanner;
    public final FrameLayout flAd;
    /**
     * The ll-prefixed fields are TextViews, not LinearLayouts.
     */
    public final TextView llAbout;
    public final TextView llFeedback;
    public final TextView llPrivate;
    public final TextView llService;
    public final TextView llUser;
    public final View topBar;

    public FragmentMyBinding(Object bindingComponent, View root, ImageView btnBanner, FrameLayout flAd, TextView llAbout, TextView llFeedback, TextView llPrivate, TextView llService, TextView llUser, View topBar) {
        // No observable fields (count 0).
        super(bindingComponent, root, 0);
        this.btnBanner = btnBanner;
        this.flAd = flAd;
        this.llAbout = llAbout;
        this.llFeedback = llFeedback;
        this.llPrivate = llPrivate;
        this.llService = llService;
        this.llUser = llUser;
        this.topBar = topBar;
    }
}
