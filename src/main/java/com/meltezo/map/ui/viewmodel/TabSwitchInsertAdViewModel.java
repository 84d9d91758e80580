/*
 * Keeps tab-switch state across configuration changes. switchCount and shownAds are plain mutable
 * fields that code outside this class reads and writes. The constructor starts
 * ObserveLifecycleCoroutine with this view model as soon as the view model is created, and
 * clearing the view model cancels it.
 */
package com.meltezo.map.ui.viewmodel;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.jobs.ObserveLifecycleCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



public final class TabSwitchInsertAdViewModel extends ViewModel {
    public int switchCount;
    /**
     * The capacity of 4 only sizes the initial storage. Keys never set read as false.
     */
    public final SparseBooleanArray shownAds = new SparseBooleanArray(4);

    public TabSwitchInsertAdViewModel() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveLifecycleCoroutineKt.ObserveLifecycleCoroutine(this, continuation));
    }
}
