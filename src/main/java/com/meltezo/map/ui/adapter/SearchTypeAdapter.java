package com.meltezo.map.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.ui.main.fragment.SearchHistoryChildFragment;

import java.util.List;

/**
 * Search-history pages: one history list per travel mode, told its mode by the "id" argument
 * ("0" drive, "1" ride, "2" walk).
 */
public final class SearchTypeAdapter extends HomeTabPageAdapter {
    public SearchTypeAdapter(List<HomeTabBean> tabs, FragmentManager fragmentManager) {
        super(tabs, fragmentManager);
    }

    @Override
    public final Fragment newPage() {
        return new SearchHistoryChildFragment();
    }
}
