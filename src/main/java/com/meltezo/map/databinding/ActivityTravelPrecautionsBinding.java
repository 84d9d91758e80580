/*
 * Pairs a single RecyclerView with an included white title bar binding for a list screen. Both are
 * handed in once and kept as final fields.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTravelPrecautionsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final IncludeTitleBarWhiteBinding titleBar;

    public ActivityTravelPrecautionsBinding(Object bindingComponent, View root, RecyclerView recyclerView, IncludeTitleBarWhiteBinding titleBar) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
