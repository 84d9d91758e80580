package com.meltezo.map.ui.main;

import androidx.viewpager.widget.ViewPager;

import com.meltezo.map.ui.adapter.TravelTabAdapter;

/**
 * Travel tab pages: the tab of the page turned to is drawn selected, the one before it no more.
 */
public final class TravelPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final TravelTabAdapter tabAdapter;
    public final TravelFragment fragment;

    public TravelPageChangeListener(TravelTabAdapter tabAdapter, TravelFragment fragment) {
        this.tabAdapter = tabAdapter;
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        int previous = tabAdapter.selectedPosition;
        tabAdapter.selectedPosition = position;
        tabAdapter.notifyItemChanged(previous);
        tabAdapter.notifyItemChanged(position);
    }
}
