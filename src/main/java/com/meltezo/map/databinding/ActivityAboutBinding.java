/*
 * Gives direct references to five views of the about layout, so code reaches them without lookups
 * by id. Each field is set once by the constructor and cannot change afterwards.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hncj.android.extrainfo.ExtraInfoLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final ExtraInfoLayout extraInfoLayout;
    public final ImageView ivBack;
    public final RelativeLayout titleBar;
    public final TextView tvBuildInfo;
    public final TextView tvVersion;

    public ActivityAboutBinding(Object bindingComponent, View root, ExtraInfoLayout extraInfoLayout, ImageView ivBack, RelativeLayout titleBar, TextView tvBuildInfo, TextView tvVersion) {
        // Passing 0 as the local field count means the binding observes no observable fields of
        // its own. Views change only when code sets them.
        super(bindingComponent, root, 0);
        this.extraInfoLayout = extraInfoLayout;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvBuildInfo = tvBuildInfo;
        this.tvVersion = tvVersion;
    }
}
