package com.meltezo.map.ui.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.WeatherLoader;

import coroutine.CoroutineLauncher;

import com.bumptech.glide.d;

import utils.AppUtils;

import lazy.Lazy;
import lazy.LazyMode;

import component.KoinComponent;

import dao.AddressDao;

import initializer.SingletonInitializer;

public final class LocalWeatherViewModel extends ViewModel implements KoinComponent {
    public final Lazy repository = d.p(LazyMode.SYNCHRONIZED, new SingletonInitializer(this, 20));

    public final MutableLiveData weatherLiveData = new MutableLiveData<>();


    public final void loadWeather(@Nullable String str) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new WeatherLoader(str, this, null), 3);
    }

    @Override
    public final AddressDao getModule() {
        return AppUtils.getDao();
    }
}
