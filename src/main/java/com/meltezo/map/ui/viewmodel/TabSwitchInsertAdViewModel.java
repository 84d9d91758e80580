package com.meltezo.map.ui.viewmodel;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.ObserveLifecycleCoroutine;

import coroutine.CoroutineLauncher;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    public int switchCount;
    /**
     * 4 is only the initial capacity. The array grows past it.
     */
    public final SparseBooleanArray shownAds = new SparseBooleanArray(4);

    public TabSwitchInsertAdViewModel() {
        // Starts at construction and stops when viewModelScope is cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveLifecycleCoroutine(this, null), 3);
    }
}
