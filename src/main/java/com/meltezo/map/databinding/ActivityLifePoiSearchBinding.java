/*
 * Holds a place search results layout, each view set once in the constructor: a back button, an
 * empty-state layout, a result container with its RecyclerView, a title text and a title bar.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;

public abstract class ActivityLifePoiSearchBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final LinearLayout layoutEmpty;
    public final ShapeRelativeLayout layoutResult;
    public final RecyclerView rvPoi;
    public final TextView tvTitle;
    public final View titleBar;

    public ActivityLifePoiSearchBinding(Object bindingComponent, View root, ImageView btnBack, LinearLayout layoutEmpty, ShapeRelativeLayout layoutResult, RecyclerView rvPoi, TextView tvTitle, View titleBar) {
        // With 0 local fields nothing is observed, so choosing between layoutEmpty and
        // layoutResult is left to code.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.layoutEmpty = layoutEmpty;
        this.layoutResult = layoutResult;
        this.rvPoi = rvPoi;
        this.tvTitle = tvTitle;
        this.titleBar = titleBar;
    }
}
