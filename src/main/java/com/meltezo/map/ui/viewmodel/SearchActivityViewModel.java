package com.meltezo.map.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.ClearSearchCoroutine;
import app.jobs.LoadSearchHistoryCoroutine;

import coroutine.CoroutineLauncher;

import utils.AppUtils;

import java.util.ArrayList;

import component.KoinComponent;

import dao.AddressDao;

public final class SearchActivityViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData searchResultsLiveData = new MutableLiveData<>();

    /**
     * A plain ArrayList, not LiveData, so changes notify no observer. It is also unsynchronized.
     */
    public final ArrayList history = new ArrayList<>();


    /**
     * Clearing and loading run as separate jobs, and nothing here orders them against each other.
     */
    public final void clearHistory() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new ClearSearchCoroutine(this, null), 3);
    }

    public final void loadHistory() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadSearchHistoryCoroutine(this, null), 3);
    }

    @NonNull
    @Override
    public final AddressDao getModule() {
        return AppUtils.getDao();
    }
}
