/*
 * Backs one child page of search. search and clearHistory each launch a coroutine in
 * viewModelScope that passes an int and this view model to an app.jobs function, which can update
 * history and resultsLiveData. The int is passed on unchanged, and this class checks no range on
 * it.
 */
package com.meltezo.map.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.ClearSearchChildCoroutineKt;
import app.jobs.LoadSearchChildCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;


import java.util.ArrayList;



public final class SearchChildModel extends ViewModel implements KoinComponent {
    /**
     * Declared without a type argument, so observers have to cast what they receive.
     */
    public final MutableLiveData resultsLiveData = new MutableLiveData<>();

    public final ArrayList history = new ArrayList<>();


    public final void search(int i) {
        // A second call while the first job runs starts another job, and both may write results in
        // either order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSearchChildCoroutineKt.LoadSearchChildCoroutine(i, this, continuation));
    }

    public final void clearHistory(int i) {
        // Runs independently of any search job, so nothing orders a clear against a load still in
        // flight.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearSearchChildCoroutineKt.ClearSearchChildCoroutine(i, this, continuation));
    }

    @NonNull
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
