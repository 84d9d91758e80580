/*
 * Holds the car list screen's four views, each assigned once in the constructor: a back icon, an
 * add area, the list and the title bar.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivityCarListBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ShapeFrameLayout layoutAdd;
    public final RecyclerView recyclerView;
    public final RelativeLayout titleBar;

    public ActivityCarListBinding(Object bindingComponent, View root, ImageView ivBack, ShapeFrameLayout layoutAdd, RecyclerView recyclerView, RelativeLayout titleBar) {
        // With 0 local fields the binding observes nothing, so the list's rows come only from
        // whatever adapter is set on recyclerView.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.layoutAdd = layoutAdd;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
