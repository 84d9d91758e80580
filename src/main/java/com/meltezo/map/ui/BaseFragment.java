/*
 * Builds each fragment's view through data binding and runs its hooks in onViewCreated: initView,
 * initListeners and observeData, then initData at once if the fragment is not lazy, then loadAd
 * when ads are enabled. A lazy fragment instead gets initData on its first onResume. dataLoaded
 * lets initData run at most once per instance, whichever path reaches it first, and it is not
 * reset when the view is rebuilt. EventBus registration spans onCreate to onDestroy, so it
 * outlives any single view.
 */
package com.meltezo.map.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragments bind their layout here and fill the hooks. A lazy fragment loads its data when first shown; a fragment
 * with @Subscribe methods gets the events while it lives.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Simple name of the concrete subclass, such as HomeVpFragment.
     */
    protected final String logTag = getClass().getSimpleName();
    private B binding;
    private boolean dataLoaded;

    public abstract int getLayoutId();

    public B getBinding() {
        return binding;
    }

    public void initView() {
    }

    public void initListeners() {
    }

    public void observeData() {
    }

    public void initData() {
    }

    public void loadAd() {
    }

    public boolean isAdEnabled() {
        return true;
    }

    public boolean shouldLoadLazily() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Subscribers.has(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view's lifecycle, not the fragment's, because a new binding is made with each
        // new view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListeners();
        observeData();
        if (!shouldLoadLazily()) {
            // Sets dataLoaded here, so the onResume that follows does nothing for a non-lazy
            // fragment.
            loadData();
        }
        if (isAdEnabled()) {
            loadAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but loadData passes only the first one through.
        loadData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        Subscribers.leaveLocation(this);
        super.onDestroy();
    }

    /**
     * Example: a lazy page is created off screen (no initData), resumed when swiped to (initData
     * runs, dataLoaded becomes true), then paused and resumed again (nothing runs).
     */
    private void loadData() {
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }
}
