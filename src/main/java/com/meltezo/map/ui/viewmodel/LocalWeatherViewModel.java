/*
 * Holds weather state for one screen. loadWeather starts a coroutine in viewModelScope that hands
 * a non-null query and this view model to WeatherLoader, which can publish into weatherLiveData.
 * The repository is built lazily on first access, and Koin lookups resolve against the
 * process-wide GlobalContext.
 */
package com.meltezo.map.ui.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;



import kotlin.LazyKt;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import p4.LazyInitializer;
import weather.WeatherRepository;
import app.jobs.WeatherLoaderKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.core.context.GlobalContext;

public final class LocalWeatherViewModel extends ViewModel implements KoinComponent {
    /**
     * SYNCHRONIZED mode means concurrent first reads still build a single instance, and later
     * reads return that same one.
     */
    public final Lazy<WeatherRepository> repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 20));

    public final MutableLiveData weatherLiveData = new MutableLiveData<>();


    public final void loadWeather(@Nullable String str) {
        // A null argument becomes the empty string before the call. The job runs in
        // viewModelScope, so clearing the view model cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WeatherLoaderKt.WeatherLoader(str == null ? "" : str, this, continuation));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
