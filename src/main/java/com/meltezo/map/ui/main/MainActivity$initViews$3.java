package com.meltezo.map.ui.main;

import androidx.viewpager2.widget.ViewPager2;

/** MainActivity's page callback: the page shown marks its bottom tab. */
public final class MainActivity$initViews$3 extends ViewPager2.OnPageChangeCallback {
    private final MainActivity activity;

    public MainActivity$initViews$3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTabSelection(position);
    }
}
