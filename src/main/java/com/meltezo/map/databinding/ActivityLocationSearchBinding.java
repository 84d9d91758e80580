/*
 * Holds the address search screen's views: a search box with its clear icon, a results list, a
 * history list with its clear control, an empty layout and a content area. SearchBoxClearListener
 * uses these fields to empty etSearch and hide ivClear.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final AppCompatEditText etSearch;
    /**
     * SearchBoxClearListener sets this icon to GONE immediately after clearing etSearch, so the
     * icon is hidden whenever that listener empties the box.
     */
    public final ImageView ivClear;
    public final ImageView tvClearHistory;
    public final LinearLayout layoutEmpty;
    public final ShapeLinearLayout llContent;
    public final LinearLayout llHistory;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewHistory;
    public final View topBar;

    public ActivityLocationSearchBinding(Object bindingComponent, View root, ImageView ivBack, AppCompatEditText etSearch, ImageView ivClear, ImageView tvClearHistory, LinearLayout layoutEmpty, ShapeLinearLayout llContent, LinearLayout llHistory, RecyclerView recyclerView, RecyclerView recyclerViewHistory, View topBar) {
        // With 0 local fields, visibility of the lists, the empty layout and the clear icon
        // changes only through code such as the listeners.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.tvClearHistory = tvClearHistory;
        this.layoutEmpty = layoutEmpty;
        this.llContent = llContent;
        this.llHistory = llHistory;
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.topBar = topBar;
    }
}
