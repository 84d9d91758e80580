package com.meltezo.map.ui.main;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.actions.DeferredUiAction;
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel;
import com.meltezo.map.utils.AdDisplayHelper;

/**
 * MainActivity's page callback: the page shown marks its bottom tab. Each switch is counted; a tab not yet
 * remembered gets an interstitial first, after which it is remembered (DeferredUiAction kind 0).
 */
public final class MainActivity$initViews$3 extends ViewPager2.OnPageChangeCallback {
    private final MainActivity activity;

    public MainActivity$initViews$3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTabSelection(position);
        TabSwitchInsertAdViewModel viewModel = (TabSwitchInsertAdViewModel) activity.tabSwitchViewModel.getValue();
        viewModel.switchCount++;
        if (viewModel.shownAds.indexOfKey(position) < 0) {
            AdDisplayHelper.showAd(10, activity, new DeferredUiAction(position, 0, activity), null);
        }
    }
}
