/*
 * Pairs a list with the empty-state layout shown in its place. Callers switch visibility between
 * the two.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHistoryChildBinding extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    /**
     * Stores both views as passed; the base class observes nothing (count 0).
     */
    public FragmentHistoryChildBinding(Object bindingComponent, View root, LinearLayout emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
