/*
 * Holds direct references to the views of a search screen, so callers reach them as fields instead
 * of looking them up by id. A subclass supplies each view through the constructor. The constructor
 * stores them in final public fields that stay fixed for the binding's life.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeRelativeLayout;
import com.meltezo.map.views.RecyclerTabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final AppCompatEditText etSearch;
    public final ImageView imgDelete;
    public final ImageView ivClear;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutHistory;
    public final ShapeRelativeLayout layoutResult;
    public final RecyclerView rvSearch;
    public final RecyclerTabLayout tabLayout;
    public final View titleBar;
    public final ViewPager viewPager;

    /**
     * Arguments arrive in the same order as the fields. Swapping two arguments of the same type,
     * such as the three ImageViews, would still compile but would wire the wrong views.
     */
    public ActivitySearchBinding(Object bindingComponent, View root, ImageView btnBack, AppCompatEditText etSearch, ImageView imgDelete, ImageView ivClear, LinearLayout layoutEmpty, LinearLayout layoutHistory, ShapeRelativeLayout layoutResult, RecyclerView rvSearch, RecyclerTabLayout tabLayout, View titleBar, ViewPager viewPager) {
        // Passes 0 as the local field count, so the base class sets up no observable-field
        // listeners and the views change only through code that uses these fields.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.imgDelete = imgDelete;
        this.ivClear = ivClear;
        this.layoutEmpty = layoutEmpty;
        this.layoutHistory = layoutHistory;
        this.layoutResult = layoutResult;
        this.rvSearch = rvSearch;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
