/*
 * Keeps the views of a memo list screen: an ad container, an empty-state layout, an add button, a
 * list and an included white title bar binding. Callers toggle and fill these views themselves.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityTravelMemoBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final LinearLayout layoutEmpty;
    public final ShapeLinearLayout llMemoAdd;
    public final RecyclerView recyclerMemo;
    /**
     * Declared last and passed last, after the list. The views of the included title layout are
     * reached through this nested binding.
     */
    public final IncludeTitleBarWhiteBinding includeTitle;

    public ActivityTravelMemoBinding(Object bindingComponent, View root, FrameLayout adContainer, LinearLayout layoutEmpty, ShapeLinearLayout llMemoAdd, RecyclerView recyclerMemo, IncludeTitleBarWhiteBinding includeTitle) {
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.layoutEmpty = layoutEmpty;
        this.llMemoAdd = llMemoAdd;
        this.recyclerMemo = recyclerMemo;
        this.includeTitle = includeTitle;
    }
}
