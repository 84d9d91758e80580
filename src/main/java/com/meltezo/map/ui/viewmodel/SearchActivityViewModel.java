/*
 * Backs a search screen with history. Each action launches a coroutine in viewModelScope that
 * hands this view model to an app.jobs function, and that function can read or write history and
 * searchResultsLiveData. Inserting and loading are separate jobs too, so a load started right
 * after an insert may finish first and miss the new row.
 */
package com.meltezo.map.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.AddSearchHistoryCoroutineKt;
import app.jobs.ClearSearchCoroutineKt;
import app.jobs.LoadSearchHistoryCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;


import com.meltezo.map.db.table.SearchHistoryBean;

import java.util.ArrayList;



public final class SearchActivityViewModel extends ViewModel implements KoinComponent {
    /**
     * Declared without a type argument, so observers have to cast what they receive.
     */
    public final MutableLiveData searchResultsLiveData = new MutableLiveData<>();

    /**
     * A plain unsynchronized list shared with the launched jobs, so reads and writes from those
     * jobs need to stay on one thread.
     */
    public final ArrayList history = new ArrayList<>();


    /**
     * Clearing and loading run as separate jobs, and nothing here orders them against each other.
     * The clear reloads this list and the history pages itself once its rows are gone.
     */
    public final void clearHistory() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearSearchCoroutineKt.ClearSearchCoroutine(this, continuation));
    }

    public final void loadHistory() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSearchHistoryCoroutineKt.LoadSearchHistoryCoroutine(this, continuation));
    }

    public final void insertSearchHistory(SearchHistoryBean bean) {
        // The bean is passed as-is. Nothing here drops duplicates or checks for null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddSearchHistoryCoroutineKt.AddSearchHistoryCoroutine(bean, this, continuation));
    }

    @NonNull
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
