/*
 * Shows a fixed four-column grid filled from LocalData.lifeCategories(), together with the located
 * city name and its weather. initView fills the grid and then calls checkPrivacyAndLoad, which
 * starts locating through LifePoiNavigator only once AdLocalCache reports privacy agreement. Each
 * fix reaches onLocationChanged, which records the city name, shows it and asks
 * LocalWeatherViewModel for that city's weather. observeData hands the resulting weather values to
 * LifePoiFragmentLambda. Unlike LifeFragment, no place search runs here.
 */
package com.meltezo.map.ui.main.fragment;

import app.ui.actions.DelayedScreenAction;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import location.LocationCallback;

import com.meltezo.map.utils.LocalData;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.meltezo.map.databinding.FragmentLifePoiBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.LifePoiAdapter2;
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;

import org.greenrobot.eventbus.Subscribe;

import extensions.ViewExtensions;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import org.greenrobot.eventbus.ThreadMode;

import com.meltezo.map.utils.AdDisplayHelper;

import app.ui.actions.ConsumerObserver;
import app.ui.actions.LifePoiNavigator;
import actions.OwnerProvider;
import actions.FragmentViewModelInitializer;

import app.listener.DividerConfigLambda;
import app.listener.LifePoiFragmentLambda;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class LifePoiFragment extends BaseFragment<FragmentLifePoiBinding> implements KoinComponent, LocationCallback {
    public final Lazy viewModel;
    public LifePoiAdapter2 adapter;
    /**
     * Empty string until the first fix, then the latest city name; never null through the code
     * shown.
     */
    public String city;

    public LifePoiFragment() {
        // Built lazily on the first getValue, with no locking under LazyThreadSafetyMode.NONE.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelInitializer(this, new OwnerProvider(this, 6), 6));
        this.city = "";
    }

    @Override
    public void onLocationError(String errorMsg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowComplete(FlowCompleteEvent flowCompleteEvent) {
        ((FragmentLifePoiBinding) getBinding()).getRoot()
                .postDelayed(new DelayedScreenAction(this, 15), 500L);
    }

    @Override
    public final Koin getKoin() {
        // Uses the application-wide Koin from GlobalContext, so Koin must already be started when
        // this is called.
        return GlobalContext.INSTANCE.get();
    }

    // starts locating only after the user agreed to the privacy policy
    public final void checkPrivacyAndLoad() {
        // Without agreement nothing is registered, and the city label and weather stay unset until
        // this method is called again after agreement.
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            return;
        }
        // Registered before startLocation so the fix reaches onLocationChanged.
        LifePoiNavigator.getInstance().addListener(requireContext(), this, Boolean.TRUE);
        LifePoiNavigator.getInstance().startLocation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_poi;
    }

    @Override
    public void observeData() {
        Lazy lazy = this.viewModel;
        LocalWeatherViewModel localWeatherViewModel = (LocalWeatherViewModel) lazy.getValue();
        LifePoiFragmentLambda weatherCallback = new LifePoiFragmentLambda(this, 0);
        // LiveData observation with this fragment as owner, so updates stop with its lifecycle.
        localWeatherViewModel.weatherLiveData.observe(this, new ConsumerObserver(10, weatherCallback));
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this.requireActivity());
        immersionBar.titleBar(((FragmentLifePoiBinding) getBinding()).statusBar);
        immersionBar.init();
        final FragmentLifePoiBinding binding = (FragmentLifePoiBinding) getBinding();
        this.adapter = new LifePoiAdapter2(new LifePoiFragmentLambda(this, 1));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        LifePoiAdapter2 lifePoiAdapter2 = adapter;
        recyclerView.setAdapter(lifePoiAdapter2);
        RecyclerUtilsKt.divider(recyclerView, DividerConfigLambda.INSTANCE);
        TextView tvLifeLocal = binding.spCity;
        ViewExtensions.setOnClick(tvLifeLocal, new LifePoiFragmentLambda(this, 2));
        LifePoiAdapter2 lifePoiAdapter1 = adapter;
        // The grid content is static and set once here, independent of location.
        lifePoiAdapter1.setList(LocalData.lifeCategories());
        // Called last so the binding and adapter are ready before any location callback updates
        // the views.
        checkPrivacyAndLoad();
    }

    @Override
    public void loadAd() {
        AdDisplayHelper.loadAdInto(this.requireActivity(), ((FragmentLifePoiBinding) getBinding()).flAd, null, 28);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(double latitude, double longitude, String city, String address, String cityCode, String cityName) {
        // Only the display city name is kept; coordinates and address are not stored.
        this.city = cityName;
        ((FragmentLifePoiBinding) getBinding()).spCity.setText(cityName);
        LocalWeatherViewModel localWeatherViewModel = (LocalWeatherViewModel) viewModel.getValue();
        localWeatherViewModel.loadWeather(cityName);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
