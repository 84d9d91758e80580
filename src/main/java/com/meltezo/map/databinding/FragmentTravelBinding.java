/*
 * Holds a tab strip, title bar, title text and pager for a travel screen. The concrete subclass
 * finds and passes them in.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meltezo.map.views.RecyclerTabLayout;

public abstract class FragmentTravelBinding extends ViewDataBinding {
    /**
     * The app's own RecyclerTabLayout, not the material TabLayout.
     */
    public final RecyclerTabLayout tabIndicator;
    public final View titleBar;
    public final TextView tvTitle;
    /**
     * Despite the name, typed as androidx ViewPager, not ViewPager2.
     */
    public final ViewPager viewPager2;

    public FragmentTravelBinding(Object bindingComponent, View root, RecyclerTabLayout tabIndicator, View titleBar, TextView tvTitle, ViewPager viewPager2) {
        super(bindingComponent, root, 0);
        this.tabIndicator = tabIndicator;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }
}
