package com.meltezo.map.ui.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;



import com.bumptech.glide.d;

import utils.AppUtils;

import lazy.Lazy;
import lazy.LazyMode;

import component.KoinComponent;

import dao.AddressDao;

import initializer.SingletonInitializer;
import app.jobs.WeatherLoaderKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LocalWeatherViewModel extends ViewModel implements KoinComponent {
    public final Lazy repository = d.p(LazyMode.SYNCHRONIZED, new SingletonInitializer(this, 20));

    public final MutableLiveData weatherLiveData = new MutableLiveData<>();


    public final void loadWeather(@Nullable String str) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WeatherLoaderKt.WeatherLoader(str, this, continuation));
    }

    @Override
    public final AddressDao getModule() {
        return AppUtils.getDao();
    }
}
