/*
 * Lets the user pick a place from a keyword search, switching between a history list and a result
 * list. initView styles the status bar, sets up both lists, wires the click handlers and a text
 * watcher, and asks the view model to load history. observeData routes the view model's search
 * results to a handler. onPoiSearched hides the history layout and fills the result list, but only
 * while searchWord is non-empty. searchWord is the state shared between the result callback and
 * the getKeyword and setKeyword accessors.
 */
package com.meltezo.map.ui.main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivitySelectPlaceBinding;
import com.meltezo.map.event.RefreshHomeListEvent;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.SearchAdapter;
import com.meltezo.map.ui.adapter.SearchHistoryAdapter;
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel;

import extensions.ViewExtensions;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import com.meltezo.map.utils.AdDisplayHelper;

import app.ui.actions.ViewModelInitializer;
import app.ui.actions.ConsumerObserver;

import app.callback.UiCallback;

import app.ui.click.ViewActionHandler;

import app.map.callbacks.DividerStyler;
import app.map.callbacks.SelectPlaceButtonHandler;
import app.map.callbacks.SelectPlaceItemClickListener;
import callbacks.SelectPlaceTextWatcher;

public final class SelectPlaceActivity extends BaseActivity<ActivitySelectPlaceBinding>
        implements PoiSearchV2.OnPoiSearchListener {
    /**
     * Created on the first getViewModel call with no locking (NONE mode), so it must only be read
     * from one thread, as the UI callbacks here are.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 6));
    public SearchAdapter searchAdapter;
    /**
     * Read from the travel_type extra in initView and falls back to DEFAULT_TYPE when the extra is
     * absent.
     */
    public int travelType = 0;
    /**
     * Starts empty, which makes onPoiSearched ignore every result until a keyword is set.
     */
    public String searchWord = "";

    public final String getKeyword() {
        return searchWord;
    }

    public final void setKeyword(String keyword) {
        searchWord = keyword;
    }
    public SearchHistoryAdapter historyAdapter;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_place;
    }

    @Override
    public final void observeData() {
        // Observing with this activity as lifecycle owner stops updates once it is destroyed.
        getViewModel().searchResultsLiveData.observe(this, new ConsumerObserver(6, new SelectPlaceButtonHandler(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(((ActivitySelectPlaceBinding) getBinding()).view);
        // Settings are collected on the builder and take effect only when init() runs.
        immersionBar.init();

        AdDisplayHelper.showAd(14, this, null, null);

        travelType = getIntent().getIntExtra("travel_type", DEFAULT_TYPE);

        RecyclerView recyclerView = ((ActivitySelectPlaceBinding) getBinding()).recyclerView;
        RecyclerUtilsKt.divider(recyclerView, DividerStyler.VERTICAL_DIVIDER);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SearchAdapter searchAdapter1 = new SearchAdapter();
        this.searchAdapter = searchAdapter1;
        recyclerView.setAdapter(searchAdapter1);

        RecyclerView rvHistory = ((ActivitySelectPlaceBinding) getBinding()).rcvHistory;
        // Unlike recyclerView, the history list is null-checked. When it is absent, historyAdapter
        // stays null and its click listener below is skipped.
        if (rvHistory != null) {

            RecyclerUtilsKt.divider(rvHistory, DividerStyler.DEFAULT_DIVIDER);

            rvHistory.setLayoutManager(new LinearLayoutManager(this));
            historyAdapter = new SearchHistoryAdapter();
            rvHistory.setAdapter(historyAdapter);
        }

        SearchAdapter adapter = searchAdapter;
        if (adapter != null) {
            // Both lists use the same listener class, told apart only by its second argument.
            adapter.setOnItemClickListener(new SelectPlaceItemClickListener(this, 0));
        }

        SearchHistoryAdapter adapter2 = historyAdapter;
        if (adapter2 != null) {
            adapter2.setOnItemClickListener(new SelectPlaceItemClickListener(this, 1));
        }

        ActivitySelectPlaceBinding binding = (ActivitySelectPlaceBinding) getBinding();

        ViewExtensions.setOnClick(binding.btnBack, new SelectPlaceButtonHandler(this, 1));

        binding.etSearch.addTextChangedListener(new SelectPlaceTextWatcher(3, this, binding));

        ViewExtensions.setOnClick(binding.ivClear, new UiCallback(binding, 12));

        ViewExtensions.setOnClick(binding.stvSearchEnter, new ViewActionHandler(6, this, binding));

        ViewExtensions.setOnClick(binding.tvLocation, new SelectPlaceButtonHandler(this, 2));

        ViewExtensions.setOnClick(binding.tvDelete, new SelectPlaceButtonHandler(this, 3));

        // History loading runs last, after historyAdapter has been created above.
        getViewModel().loadHistory();
    }

    /**
     * The first call builds the view model through the lazy initializer; later calls return the
     * same instance.
     */
    public final SearchActivityViewModel getViewModel() {
        return (SearchActivityViewModel) viewModel.getValue();
    }

    @Override
    public final void onPoiSearched(PoiResultV2 result, int rCode) {
        Collection<PoiItemV2> list;
        // An empty searchWord drops results that arrive after the
        // box was cleared, so a late answer cannot hide the history list.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getQuery() != null && searchWord.length() > 0) {
            // Only this path changes the screen. A failure code, a null result or a missing query
            // leaves both layouts as they were.
            Collection<PoiItemV2> list2 = result.getPois();
            Collection<PoiItemV2> poiItems = list2;
            ActivitySelectPlaceBinding binding = (ActivitySelectPlaceBinding) getBinding();

            View layoutHistory = binding.layoutHistory;
            // History is hidden before results are shown, so only one of the two layouts is
            // visible at a time.
            layoutHistory.setVisibility(View.GONE);

            View layoutSearchResult = binding.layoutSearchResult;
            layoutSearchResult.setVisibility(View.VISIBLE);

            // The list is kept whether or not an adapter exists, because the emptiness test below
            // runs either way.
            SearchAdapter adapterSearch = searchAdapter;
            if (adapterSearch != null) {
                list = poiItems;
                adapterSearch.setList(list);
            } else {
                list = poiItems;
            }

            if (!list.isEmpty()) {
                SearchAdapter adapterSearch2 = searchAdapter;
                if (adapterSearch2 != null) {
                    String currentKeyword = searchWord;
                    // The keyword is set after setList and followed by notifyDataSetChanged, so
                    // rows already bound by setList redraw with the new keyword.
                    adapterSearch2.keyword = currentKeyword;
                    adapterSearch2.notifyDataSetChanged();
                }
            } else {
                SearchAdapter adapterSearch3 = searchAdapter;
                if (adapterSearch3 != null) {
                    // An empty result list takes the adapter's removeEmptyView() path instead.
                    adapterSearch3.removeEmptyView();
                }
            }
        }
    }

    /**
     * Required by the listener interface; single-item results are not used here.
     */
    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItemV2, int rCode) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshLocalList(RefreshHomeListEvent event) {
    }
}
