/*
 * Builds the profile screen. initView wires each menu row and the banner button to its click
 * action, binds the extra-info layout with IDs from the ad config, and fills the version caption.
 * loadAd fills the ad container. Both lazies are looked up once, under a lock, the first time
 * getValue is called, so the version and ad config are only fetched when initView reaches them.
 * getCityNameEvent opens the local weather screen only while navigated is true, and clears that
 * flag first, so one event opens at most one screen.
 */
package com.meltezo.map.ui.main;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import org.greenrobot.eventbus.Subscribe;

import com.csks.eyesatellite.R;
import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.hncj.android.extrainfo.ExtraInfoLoader;
import com.meltezo.map.databinding.FragmentMyBinding;
import com.meltezo.map.event.GetCityNameEvent;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.main.activity.LocalWeatherActivity;

import extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import m6.AdConfig;

import org.koin.core.Koin;

import org.greenrobot.eventbus.ThreadMode;

import p4.LazyInitializer;

import com.meltezo.map.utils.AdDisplayHelper;

import j4.VersionInfo;

import app.ui.actions.AdCallback;
import app.ui.actions.ExtraInfoLinkHandler;
import app.ui.actions.ExtraInfoLinkOpener;
import app.ui.actions.HomeTargetAction;
import app.ui.actions.MineMenuAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;

/**
 * 我的Fragment
 */
public final class MyFragment extends BaseFragment<FragmentMyBinding>
        implements KoinComponent {

    /**
     * Resolved on the first getValue call and reused afterwards; initView reads it as a
     * VersionInfo to build the caption.
     */
    public final Lazy versionProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new LazyInitializer(this, 16));
    /**
     * Resolved the same way; initView reads cscId and bdId from it each time it binds an
     * extra-info loader.
     */
    public final Lazy adConfigProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new LazyInitializer(this, 17));
    /**
     * Gate for getCityNameEvent. It starts false, and handling a city event resets it to false, so
     * it must be set true again before the next event can open a screen.
     */
    public boolean navigated;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public final Koin getKoin() {
        // Dependencies come from the process-wide Koin context rather than from a scope tied to
        // this fragment.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        FragmentMyBinding binding = getBinding();

        // 意见反馈
        ViewExtensions.setOnClick(binding.llFeedback, new MineMenuAction(this, 6));
        // 服务
        ViewExtensions.setOnClick(binding.llService, new MineMenuAction(this, 8));
        // 关于
        ViewExtensions.setOnClick(binding.llAbout, new MineMenuAction(this, 9));
        // 用户协议
        ViewExtensions.setOnClick(binding.llUser, new MineMenuAction(this, 10));
        // 隐私政策
        ViewExtensions.setOnClick(binding.llPrivate, new MineMenuAction(this, 11));
        // 广告
        ViewExtensions.setOnClick(binding.btnBanner, HomeTargetAction.HOME_CLICK);

        // findViewById returns null when the inflated layout has no such view, and the binding
        // step is then skipped instead of failing.
        ExtraInfoLayout extraInfoLayout = binding.getRoot().findViewById(R.id.extraInfoLayout);
        if (extraInfoLayout != null) {
            ExtraInfoLoader scope = new ExtraInfoLoader(extraInfoLayout);
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            AdConfig cfg = (AdConfig) adConfigProvider.getValue();
            // The loader gets this fragment's lifecycle scope, so any coroutine work it launches
            // there is tied to the fragment's lifecycle.
            scope.bind(lifecycleScope, cfg.cscId, cfg.bdId, new ExtraInfoLinkHandler(this));
        }

        // 版本号
        TextView tvVersion = binding.getRoot().findViewById(R.id.tv_version);
        if (tvVersion != null) {
            // The caption wraps the version name between fixed text, so a version name of "2.0" is
            // shown as "v1.0.3 2.0 V6".
            String versionName = ((VersionInfo) versionProvider.getValue()).getVersionName();
            VersionInfo config = VersionInfo.INSTANCE;
            tvVersion.setText("v1.0.3 " + versionName + " V6");
        }

        // Looks the same layout up a second time and binds another loader, this one with a link
        // opener as its callback instead of the link handler used above.
        ExtraInfoLayout extraInfoLayout2 = getBinding().getRoot().findViewById(R.id.extraInfoLayout);
        if (extraInfoLayout2 != null) {
            ExtraInfoLoader scope2 = new ExtraInfoLoader(extraInfoLayout2);
            LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(this);
            AdConfig cfg2 = (AdConfig) adConfigProvider.getValue();
            scope2.bind(lifecycleScope2, cfg2.cscId, cfg2.bdId, new ExtraInfoLinkOpener(this));
        }
    }

    @Override
    public final void loadAd() {
        // Places the ad inside flAd using the host activity. requireActivity throws if the
        // fragment is not attached when this runs.
        AdDisplayHelper.loadAdInto(
                requireActivity(),
                getBinding().flAd,
                new AdCallback(this, 4),
                12
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getCityNameEvent(GetCityNameEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events with an empty city are ignored. The flag is cleared before the activity starts,
        // so a repeated event does not open a second screen.
        if (event.getCity().length() > 0 && navigated) {
            navigated = false;
            Intent intent = new Intent(getActivity(), LocalWeatherActivity.class);
            // The receiving activity gets the city under the "cityName" extra key.
            intent.putExtra("cityName", event.getCity());
            startActivity(intent);
        }
    }
}
