/*
 * Keeps a list and an empty-state layout for a pager page. Both come through the constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeVpBinding extends ViewDataBinding {
    public final LinearLayout llEmpty;
    public final RecyclerView recyclerView;

    /**
     * Zero local fields; showing llEmpty or recyclerView is up to the caller.
     */
    public FragmentHomeVpBinding(Object bindingComponent, View root, LinearLayout llEmpty, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
    }
}
