/*
 * Holds a two-page pager for scenic spots and food under a tab indicator, with the title bar
 * placed below the status bar. initView builds one tab list and gives it to both the indicator's
 * tab adapter and the page adapter, so tabs and pages line up by index. It then adds a page-change
 * listener that holds both the tab adapter and this fragment. Event-bus handlers show the located
 * city in the title and post a delayed action when a tab switch is requested.
 */
package com.meltezo.map.ui.main;

import android.content.Context;
import android.view.View;

import app.ui.actions.DelayedScreenAction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.Subscribe;

import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.FragmentTravelBinding;
import com.meltezo.map.event.LocationSuccessEvent;
import com.meltezo.map.event.SwitchTabEvent;
import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.HomeTabPageAdapter;
import com.meltezo.map.ui.adapter.TravelTabAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 出行 Fragment
 */
public final class TravelFragment extends BaseFragment<FragmentTravelBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_travel;
    }

    @Override
    public final boolean shouldLoadLazily() {
        // Returns false, so the base class does not defer this fragment's loading.
        return false;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        FragmentActivity activity = requireActivity();
        // titleBar adds status-bar height to the given title bar, and the settings take effect
        // only when init is called.
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.titleBar(getBinding().titleBar);
        immersionBar.init();

        ArrayList<HomeTabBean> tabList = new ArrayList<>();
        // Two fixed tabs, with IDs "1" and "2" and the titles scenic spots and food, in that
        // order.
        tabList.add(new HomeTabBean("1", "景点", null, null, 12, null));
        tabList.add(new HomeTabBean("2", "美食", null, null, 12, null));

        FragmentTravelBinding binding = getBinding();
        // Removes any adapter left from an earlier call before the new one is attached.
        getBinding().viewPager2.setAdapter(null);

        Context context = requireContext();
        ViewPager viewPager = getBinding().viewPager2;
        FragmentManager fragmentManager = getChildFragmentManager();

        TravelTabAdapter tabAdapter = new TravelTabAdapter(context, tabList, viewPager);
        // Page fragments are managed by the child fragment manager, so they belong to this
        // fragment rather than to the activity.
        HomeTabPageAdapter pageAdapter = new HomeTabPageAdapter(tabList, fragmentManager);

        binding.viewPager2.setAdapter(pageAdapter);
        getBinding().tabIndicator.setUpWithAdapter(tabAdapter);

        // Page 切换监听
        ViewPager vp = getBinding().viewPager2;
        TravelPageChangeListener listener = new TravelPageChangeListener(tabAdapter, this);
        // The listener keeps the tab adapter in step with page swipes.
        vp.addOnPageChangeListener(listener);
    }

    @Override
    public final void loadAd() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLocationSuccess(LocationSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // An empty city leaves the title text and its visibility as they were.
        if (event.getCity().length() > 0) {
            getBinding().tvTitle.setText(event.getCity());
            View tvTitle = getBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            tvTitle.setVisibility(View.VISIBLE);
        }
        String city = event.getCity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSwitchTabEvent(SwitchTabEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Posts an action on the root view that runs 500 ms after the request, on the main thread.
        getBinding().getRoot().postDelayed(new DelayedScreenAction(this, 11), 500L);
    }
}
