/*
 * Holds the main screen's tab container and its ViewPager2, each set once by the constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final LinearLayout tabContainer;
    /**
     * HomeTabClickListener kind 2 calls setCurrentItem(position, false) on this pager, so a tab's
     * page appears at once without a smooth scroll.
     */
    public final ViewPager2 viewPager;

    public ActivityMainBinding(Object bindingComponent, View root, LinearLayout tabContainer, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }
}
