/*
 * Weather screen for one city. initView reads the "cityName" extra, shows it in tvCity and passes
 * it to loadWeather on a lazily created LocalWeatherViewModel. observeData forwards each
 * weatherLiveData value to LocalWeatherBinder(this, 0).
 */
package com.meltezo.map.ui.main.activity;

import android.widget.ImageView;

import app.ui.actions.ConsumerObserver;
import app.ui.actions.ViewModelInitializer;

import app.map.callbacks.LocalWeatherBinder;

import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityWeatherBinding;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.meltezo.map.utils.AdDisplayHelper;

public final class LocalWeatherActivity extends BaseActivity<ActivityWeatherBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created on the first getValue; NONE mode does no locking, and both uses run on the main
     * thread in lifecycle callbacks.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 2));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    public final void observeData() {
        ((LocalWeatherViewModel) viewModel.getValue()).weatherLiveData.observe(this, new ConsumerObserver(3, new LocalWeatherBinder(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(((ActivityWeatherBinding) getBinding()).titleBar);
        immersionBar.init();
        AdDisplayHelper.showAd(14, this, null, null);
        // A missing extra becomes the text "null", which is then shown in tvCity and passed to
        // loadWeather as the city name.
        String cityName = String.valueOf(getIntent().getStringExtra("cityName"));
        ActivityWeatherBinding activityWeatherBinding = (ActivityWeatherBinding) getBinding();
        ImageView btnBack = activityWeatherBinding.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        ViewExtensions.setOnClick(btnBack, new LocalWeatherBinder(this, 1));
        activityWeatherBinding.tvCity.setText(cityName);
        ((LocalWeatherViewModel) viewModel.getValue()).loadWeather(cityName);
    }
}
