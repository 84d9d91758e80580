package com.meltezo.map.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import com.bumptech.glide.f;


import service.ServiceHolder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import data.DataProvider;
import data.DataSource;
import data.DataTask;

import initializer.SingletonInitializer;

import holder.ComponentHolder;
import org.koin.core.context.GlobalContext;

public final class RequestViewModel extends ViewModel implements KoinComponent {
    /**
     * Both lazies are resolved during construction. componentLazy is read to reach the data store,
     * and serviceLazy through the getValue call at the end. Neither is deferred to first use.
     */
    public RequestViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy componentLazy = LazyKt.lazy(mode, new SingletonInitializer(this, 21));
        Lazy serviceLazy = LazyKt.lazy(mode, new SingletonInitializer(this, 22));
        Flow data = ((DataSource) (DataProvider) ((ComponentHolder) componentLazy.getValue()).repository.getValue()).dataStore.getData();
        // The DataTask is tied to viewModelScope and the IO dispatcher, so it lives only as long
        // as this view model.
        f.H(new DataTask(data, 1), ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null);
        ((ServiceHolder) serviceLazy.getValue()).getClass();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
