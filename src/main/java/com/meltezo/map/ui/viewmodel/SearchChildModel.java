package com.meltezo.map.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.LoadSearchChildCoroutine;

import coroutine.CoroutineLauncher;

import utils.AppUtils;

import java.util.ArrayList;

import component.KoinComponent;

import dao.AddressDao;

public final class SearchChildModel extends ViewModel implements KoinComponent {
    public final MutableLiveData resultsLiveData = new MutableLiveData<>();

    public final ArrayList history = new ArrayList<>();


    /**
     * i goes straight to the job. Earlier searches are not cancelled, so their results can land
     * after newer ones.
     */
    public final void search(int i) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadSearchChildCoroutine(i, this, null), 3);
    }

    @NonNull
    @Override
    public final AddressDao getModule() {
        return AppUtils.getDao();
    }

}
