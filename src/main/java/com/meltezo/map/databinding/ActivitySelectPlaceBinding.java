/*
 * Keeps references to the views of a screen built from a text input, two lists, several text views
 * and a shape-library container. Each view comes in through the constructor and is stored in a
 * final public field. The class adds no behaviour of its own beyond holding them.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySelectPlaceBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final AppCompatEditText etSearch;
    public final ImageView ivClear;
    public final LinearLayout layoutHistory;
    public final ShapeRelativeLayout layoutSearchResult;
    /**
     * rcvHistory and recyclerView share a type, so only the constructor's argument order tells
     * them apart.
     */
    public final RecyclerView rcvHistory;
    public final RecyclerView recyclerView;
    public final ShapeTextView stvSearchEnter;
    public final TextView tvDelete;
    public final TextView tvLocation;
    public final View view;

    public ActivitySelectPlaceBinding(Object bindingComponent, View root, ImageView btnBack, AppCompatEditText etSearch, ImageView ivClear, LinearLayout layoutHistory, ShapeRelativeLayout layoutSearchResult, RecyclerView rcvHistory, RecyclerView recyclerView, ShapeTextView stvSearchEnter, TextView tvDelete, TextView tvLocation, View view) {
        // Zero local fields, so the base class observes nothing and no data-driven updates happen.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.layoutHistory = layoutHistory;
        this.layoutSearchResult = layoutSearchResult;
        this.rcvHistory = rcvHistory;
        this.recyclerView = recyclerView;
        this.stvSearchEnter = stvSearchEnter;
        this.tvDelete = tvDelete;
        this.tvLocation = tvLocation;
        this.view = view;
    }
}
