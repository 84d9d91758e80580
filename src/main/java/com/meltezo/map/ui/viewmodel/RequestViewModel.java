package com.meltezo.map.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.d;
import com.bumptech.glide.f;

import utils.AppUtils;

import service.ServiceHolder;

import flow.DataFlow;
import flow.IoDispatchers;

import lazy.Lazy;
import lazy.LazyMode;

import component.KoinComponent;

import dao.AddressDao;

import data.DataProvider;
import data.DataSource;
import data.DataTask;

import initializer.SingletonInitializer;

import holder.ComponentHolder;

public final class RequestViewModel extends ViewModel implements KoinComponent {
    /**
     * Both lazies are resolved during construction. componentLazy is read to reach the data store,
     * and serviceLazy through the getValue call at the end. Neither is deferred to first use.
     */
    public RequestViewModel() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        Lazy componentLazy = d.p(mode, new SingletonInitializer(this, 21));
        Lazy serviceLazy = d.p(mode, new SingletonInitializer(this, 22));
        DataFlow data = ((DataSource) (DataProvider) ((ComponentHolder) componentLazy.getValue()).repository.getValue()).dataStore.getData();
        // The DataTask is tied to viewModelScope and the IO dispatcher, so it lives only as long
        // as this view model.
        f.H(new DataTask(data, 1), ViewModelKt.getViewModelScope(this), IoDispatchers.get(), null);
        ((ServiceHolder) serviceLazy.getValue()).getClass();
    }

    @Override
    public final AddressDao getModule() {
        return AppUtils.getDao();
    }
}
