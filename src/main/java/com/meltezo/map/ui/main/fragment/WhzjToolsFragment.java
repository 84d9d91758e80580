/*
 * Tool screen with up to eight buttons, each wired to a ToolsClickListener with its own index,
 * plus an ad slot. While setting up it registers itself with LifePoiNavigator as a location
 * callback and starts location, keeping the last reported city name in cityName. Two EventBus
 * handlers run on the main thread: a finished flow schedules a DelayedScreenAction half a second
 * later, and a car refresh event only checks its argument.
 */
package com.meltezo.map.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ui.actions.DelayedScreenAction;
import androidx.fragment.app.FragmentActivity;

import com.meltezo.map.utils.AdDisplayHelper;

import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.FragmentWhzjToolsBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.event.RefreshCarEvent;
import com.meltezo.map.ui.BaseFragment;

import app.ui.actions.LifePoiNavigator;

import org.greenrobot.eventbus.Subscribe;

import app.listener.ToolsClickListener;

import location.LocationCallback;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

/**
 * 工具
 */
public final class WhzjToolsFragment extends BaseFragment<FragmentWhzjToolsBinding> implements LocationCallback {
    public static final int NO_VALUE = 0;

    /**
     * Written only by onLocationChanged, from its last argument.
     */
    public String cityName = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_whzj_tools;
    }

    @Override
    public void observeData() {
    }

    @Override
    public void initView() {
        // The immersion bar is tied to the host activity here and only pads the title bar.
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        immersionBar.titleBar(getBinding().titleBar);
        immersionBar.init();

        FragmentWhzjToolsBinding binding = getBinding();
        // Buttons one to seven are binding fields and get listener indexes 0 to 6.
        RelativeLayout btnTools1 = binding.btnTools1;
        Intrinsics.checkNotNullExpressionValue(btnTools1, "btnTools1");
        ViewExtensions.setOnClick(btnTools1, new ToolsClickListener(this, 0));
        RelativeLayout btnTools2 = binding.btnTools2;
        Intrinsics.checkNotNullExpressionValue(btnTools2, "btnTools2");
        ViewExtensions.setOnClick(btnTools2, new ToolsClickListener(this, 1));
        RelativeLayout btnTools3 = binding.btnTools3;
        Intrinsics.checkNotNullExpressionValue(btnTools3, "btnTools3");
        ViewExtensions.setOnClick(btnTools3, new ToolsClickListener(this, 2));
        RelativeLayout btnTools4 = binding.btnTools4;
        Intrinsics.checkNotNullExpressionValue(btnTools4, "btnTools4");
        ViewExtensions.setOnClick(btnTools4, new ToolsClickListener(this, 3));
        RelativeLayout btnTools5 = binding.btnTools5;
        Intrinsics.checkNotNullExpressionValue(btnTools5, "btnTools5");
        ViewExtensions.setOnClick(btnTools5, new ToolsClickListener(this, 4));
        RelativeLayout btnTools6 = binding.btnTools6;
        Intrinsics.checkNotNullExpressionValue(btnTools6, "btnTools6");
        ViewExtensions.setOnClick(btnTools6, new ToolsClickListener(this, 5));
        RelativeLayout btnTools7 = binding.btnTools7;
        Intrinsics.checkNotNullExpressionValue(btnTools7, "btnTools7");
        ViewExtensions.setOnClick(btnTools7, new ToolsClickListener(this, 6));
        // The eighth button is looked up by id and wired only if the layout has it, with index 7.
        View btnTool8 = binding.getRoot().findViewById(R.id.btn_tools8);
        if (btnTool8 != null) {
            ViewExtensions.setOnClick(btnTool8, new ToolsClickListener(this, 7));
        }
        // This fragment is the callback. onLocationChanged only records the city name and onLocationError
        // ignores failures, so cityName stays "" until a location arrives.
        LifePoiNavigator.getInstance().addListener(requireContext(), this, true);
        // Started after the listener is added, so the first location result already has a
        // receiver.
        LifePoiNavigator.getInstance().startLocation();

    }

    @Override
    public void onLocationError(String str) {
    }

    @Override
    public void onLocationChanged(double d, double d2, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str3, "cityCode");
        this.cityName = str4;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowComplete(FlowCompleteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The action is posted on the root view to run 500 ms later on the UI thread.
        getBinding().getRoot().postDelayed(
            new DelayedScreenAction(this, 17),
            500L
        );
    }

    @Override
    public void loadAd() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FrameLayout flAd = getBinding().flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // Same ad call as in the location settings screen, into this layout's flAd frame.
        AdDisplayHelper.loadAdInto(activity, flAd, null, 28);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCarList(RefreshCarEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }
}
