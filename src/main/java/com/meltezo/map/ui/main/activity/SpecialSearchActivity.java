/*
 * Runs a keyword place search and lists the hits, with three mode tabs whose selection is saved
 * under NAVI_WAY. initView builds the list adapter, asks the view model to search with travelMode,
 * and wires the back, delete, search and mode views to handlers. observeData forwards the view
 * model's results to a handler. searchPoi stores the keyword in the adapter and starts an
 * asynchronous query. Its answer reaches onPoiSearched, which turns each result that has
 * coordinates into a SpecialSearchBean row, or clears the list on failure. updateModeTabs saves
 * travelMode and restyles the tab views to mark the selected one.
 */
package com.meltezo.map.ui.main.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import store.LocalStore;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivitySpecialSearchBinding;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.SpecialSearchAdapter;
import com.meltezo.map.ui.adapter.SpecialSearchScrollListener;
import com.meltezo.map.ui.viewmodel.SearchChildModel;

import extensions.ViewExtensions;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.collections.EmptyList;

import java.util.ArrayList;

import search.SpecialSearchBean;

import com.meltezo.map.utils.AdDisplayHelper;

import app.ui.click2.IntPairNoopLambda;

import app.ui.actions.ViewModelInitializer;
import app.ui.actions.ConsumerObserver;
import app.ui.actions.LifePoiNavigator;

import app.map.callbacks.SpecialSearchEditorListener;
import app.map.callbacks.SpecialSearchHandler;
import app.map.callbacks.AdConfig;

import app.ui.click.ViewActionHandler;

public final class SpecialSearchActivity extends BaseActivity<ActivitySpecialSearchBinding> implements PoiSearchV2.OnPoiSearchListener {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Created lazily with no locking on the first getViewModel call and reused afterwards; read it
     * from one thread only.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 7));
    public SpecialSearchAdapter searchAdapter;
    /**
     * Selects the highlighted tab in updateModeTabs. It is still 0 when initView passes it to the
     * view model, since nothing in initView sets it first.
     */
    public int travelMode;
    public boolean isFirstLoad = true;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_special_search;
    }

    @Override
    public final void observeData() {
        getViewModel().resultsLiveData.observe(this, new ConsumerObserver(7, new SpecialSearchHandler(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        AdDisplayHelper.showAd(14, this, null, null);

        this.searchAdapter = new SpecialSearchAdapter(this);

        ActivitySpecialSearchBinding binding = (ActivitySpecialSearchBinding) getBinding();
        SpecialSearchAdapter adapter = searchAdapter;
        IntPairNoopLambda noopCallback = IntPairNoopLambda.INSTANCE;

        RecyclerView rv = binding.mustRecyclerView;
        // Setup runs only when mustRecyclerView exists; otherwise the adapter is built but never
        // shown.
        if (rv != null) {
            rv.setAdapter(adapter);
            rv.setLayoutManager(new LinearLayoutManager(adapter.context));

            rv.addOnScrollListener(new SpecialSearchScrollListener(noopCallback, adapter, rv));
        }

        // The first search runs during initView, before any tab click can change travelMode.
        getViewModel().search(travelMode);

        ViewExtensions.setOnClick(binding.mustBackAny, new SpecialSearchHandler(this, 1));

        binding.etSearch.setOnEditorActionListener(new SpecialSearchEditorListener(binding, this));

        ViewExtensions.setOnClick(binding.mustDeleteHistoryAny, new SpecialSearchHandler(this, 2));

        ViewExtensions.setOnClick(binding.mustSearchAny, new ViewActionHandler(7, binding, this));

        ViewExtensions.setOnClick(binding.mustDriveAny, new SpecialSearchHandler(this, 3));

        ViewExtensions.setOnClick(binding.mustWalkAny, new SpecialSearchHandler(this, 4));

        ViewExtensions.setOnClick(binding.mustCyclingAny, new SpecialSearchHandler(this, 5));

        searchAdapter.adConfig = new AdConfig(this);
    }

    public final SearchChildModel getViewModel() {
        return (SearchChildModel) viewModel.getValue();
    }

    // Stores the chosen travel mode and highlights its tab
    public final void updateModeTabs() {
        updateModeTabs(this);
    }

    /**
     * Works in two passes. First it resets all three tabs to the unselected look: background
     * hidden, #999999 text at size 16. Then it gives the tab matching travelMode its background,
     * #1C1C1C text and size 18, returning right after that branch. Example: travelMode 1
     * highlights the cycling tab and 2 highlights the walk tab.
     */
    public static final void updateModeTabs(SpecialSearchActivity activity) {
        int color;
        int color2;
        int color3;
        int color4;
        int color5;
        int color6;
        // The mode is written under the NAVI_WAY key on every redraw, before any view is touched.
        LocalStore.put(activity.travelMode, "NAVI_WAY");

        ActivitySpecialSearchBinding binding = (ActivitySpecialSearchBinding) activity.getBinding();

        View mustDriveBgAny = binding.mustDriveBgAny;
        mustDriveBgAny.setVisibility(View.GONE);
        try {
            // parseColor throws on a string it cannot read, and the catch falls back to black; the
            // same pattern guards every color below.
            color = Color.parseColor("#999999");
        } catch (Exception unused) {
            color = Color.BLACK;
        }
        binding.mustDriveTv.setTextColor(color);
        binding.mustDriveTv.setTextSize(16.0f);

        View mustWalkBgAny = binding.mustWalkBgAny;
        mustWalkBgAny.setVisibility(View.GONE);
        try {
            color2 = Color.parseColor("#999999");
        } catch (Exception unused2) {
            color2 = Color.BLACK;
        }
        binding.mustWalkTv.setTextColor(color2);
        binding.mustWalkTv.setTextSize(16.0f);

        View mustCyclingBgAny = binding.mustCyclingBgAny;
        mustCyclingBgAny.setVisibility(View.GONE);
        try {
            color3 = Color.parseColor("#999999");
        } catch (Exception unused3) {
            color3 = Color.BLACK;
        }
        binding.mustCyclingTv.setTextColor(color3);
        binding.mustCyclingTv.setTextSize(16.0f);

        // Branch order: 0 goes to drive, any value other than 0 and 1 goes to walk, and only 1
        // reaches the cycling case at the end.
        int i = activity.travelMode;
        if (i == 0) {
            mustDriveBgAny.setVisibility(View.VISIBLE);
            try {
                color6 = Color.parseColor("#1C1C1C");
            } catch (Exception unused4) {
                color6 = Color.BLACK;
            }
            binding.mustDriveTv.setTextColor(color6);
            binding.mustDriveTv.setTextSize(18.0f);
            return;
        }
        if (i != 1) {
            mustWalkBgAny.setVisibility(View.VISIBLE);
            try {
                color5 = Color.parseColor("#1C1C1C");
            } catch (Exception unused5) {
                color5 = Color.BLACK;
            }
            binding.mustWalkTv.setTextColor(color5);
            binding.mustWalkTv.setTextSize(18.0f);
            return;
        }
        mustCyclingBgAny.setVisibility(View.VISIBLE);
        try {
            color4 = Color.parseColor("#1C1C1C");
        } catch (Exception unused6) {
            color4 = Color.BLACK;
        }
        binding.mustCyclingTv.setTextColor(color4);
        binding.mustCyclingTv.setTextSize(18.0f);
    }

    /**
     * The adapter gets the keyword before the query is built, so the keyword is already set when
     * results arrive. The query asks for 10 hits per page in the navigator's city, and its answer
     * lands in onPoiSearched.
     */
    public final void searchPoi(String text) {
        try {
            SpecialSearchAdapter adapter = this.searchAdapter;
            adapter.keyword = text;

            PoiSearchV2.Query query = new PoiSearchV2.Query(text, "", LifePoiNavigator.getInstance().cityCode);
            query.setPageSize(10);
            query.setPageNum(0);

            PoiSearchV2 poiSearch = new PoiSearchV2(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Throwable thrown) {
            // Any failure, including a checked exception, is rethrown unchanged, so callers see
            // the original exception without this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPoiSearched(PoiResultV2 result, int rCode) {
        // On a failure code, a null result or a result without its query, the list is replaced by
        // an empty one rather than kept.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getQuery() != null) {
            ArrayList<PoiItemV2> pois = result.getPois();

            ArrayList resultList = new ArrayList();
            for (PoiItemV2 poi : pois) {
                String poiId = poi.getPoiId();
                String title = poi.getTitle();
                // A POI without a LatLonPoint has nowhere to lead, so it gets no row.
                if (poi.getLatLonPoint() == null) continue;
                double lat = poi.getLatLonPoint().getLatitude();
                double lng = poi.getLatLonPoint().getLongitude();
                String cityName = poi.getCityName();
                String adName = poi.getAdName();
                String snippet = poi.getSnippet();

                // The id, title, coordinates, city, area name and snippet are copied into the bean
                // in that argument order.
                resultList.add(new SpecialSearchBean(poiId, title, lat, lng, cityName, adName, snippet, null, 128));
            }
            SpecialSearchAdapter adapter = this.searchAdapter;
            // Skipped POIs leave no row, so the list can be shorter than the page: 10 hits with 2
            // lacking coordinates give 8 rows.
            adapter.setData(resultList);
        } else {
            SpecialSearchAdapter adapter2 = this.searchAdapter;
            // Kotlin's shared empty list instance clears the adapter without allocating a new
            // list.
            adapter2.setData(EmptyList.INSTANCE);
        }
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 result, int rCode) {

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T never fails at run time, and the caller's inferred
        // T lets the checked exception pass undeclared. The RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
