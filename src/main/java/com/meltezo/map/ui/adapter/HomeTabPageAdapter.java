package com.meltezo.map.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.ui.main.fragment.HomeVpFragment;

import java.util.List;

/**
 * Travel-tab pages: one nearby list per tab, told its tab by the "id" argument. Only the page in
 * view is resumed, so each page loads when first shown.
 */
public class HomeTabPageAdapter extends FragmentPagerAdapter {
    public final List<HomeTabBean> tabs;

    public HomeTabPageAdapter(List<HomeTabBean> tabs, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    public Fragment newPage() {
        return new HomeVpFragment();
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("id", tabs.get(position).getId());
        Fragment fragment = newPage();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final int getCount() {
        return tabs.size();
    }
}
