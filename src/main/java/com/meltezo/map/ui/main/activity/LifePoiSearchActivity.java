/*
 * Lists points of interest of one category around a centre point. The category code and title come
 * from the "code" and "name" extras, and the city code and centre come from the shared
 * LifePoiNavigator instance. initView starts one asynchronous AMap PoiSearch for the first page of
 * up to 50 results within a 4000 m bound. onPoiSearched then fills the PoiSearchAdapter and
 * switches between the result and empty layouts. No further pages are requested.
 */
package com.meltezo.map.ui.main.activity;

import android.widget.ImageView;

import app.ui.actions.ScreenCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.actions.LifePoiNavigator;

import app.map.callbacks.LifePoiCloseHandler;

import com.amap.api.services.core.AMapException;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityLifePoiSearchBinding;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.PoiSearchAdapter;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import java.util.ArrayList;

public final class LifePoiSearchActivity extends BaseActivity<ActivityLifePoiSearchBinding> implements PoiSearch.OnPoiSearchListener {

    public static final int DEFAULT_VALUE = 0;
    public PoiSearchAdapter adapter;
    /**
     * Replaced in initView; a missing "code" extra becomes the text "null" through String.valueOf.
     */
    public String categoryCode = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_life_poi_search;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        // PoiSearch declares a checked exception; it is passed on unchecked
        try {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(true);
            immersionBar.titleBar(((ActivityLifePoiSearchBinding) getBinding()).titleBar);
            immersionBar.init();
            this.categoryCode = String.valueOf(getIntent().getStringExtra("code"));
            ActivityLifePoiSearchBinding activityLifePoiSearchBinding = (ActivityLifePoiSearchBinding) getBinding();
            String categoryName = String.valueOf(getIntent().getStringExtra("name"));
            activityLifePoiSearchBinding.tvTitle.setText(categoryName);
            ImageView btnBack = activityLifePoiSearchBinding.btnBack;
            Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
            ViewExtensions.setOnClick(btnBack, new LifePoiCloseHandler(this, 1));
            ActivityLifePoiSearchBinding ref = (ActivityLifePoiSearchBinding) getBinding();
            ref.rvPoi.setLayoutManager(new LinearLayoutManager(this));
            this.adapter = new PoiSearchAdapter();
            ref.rvPoi.setAdapter(this.adapter);
            BaseQuickAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setOnItemClickListener(new ScreenCallback(this, 18));
            }
            ImageView closeButton = ((ActivityLifePoiSearchBinding) getBinding()).btnBack;
            Intrinsics.checkNotNullExpressionValue(closeButton, "btnBack");
            ViewExtensions.setOnClick(closeButton, new LifePoiCloseHandler(this, 0));
            // The keyword is empty, so the category code alone selects what is searched, limited
            // to the navigator's city code.
            PoiSearch.Query query = new PoiSearch.Query("", this.categoryCode, LifePoiNavigator.getInstance().cityCode);
            query.setPageSize(50);
            query.setPageNum(0);
            PoiSearch poi = new PoiSearch(this, query);
            LatLng center = LifePoiNavigator.getInstance().latLng;
            // Throws NullPointerException when the navigator has no centre yet; the catch below
            // rethrows it unchanged, so no search is started.
            Intrinsics.checkNotNull(center);
            LatLng centerPoint = LifePoiNavigator.getInstance().latLng;
            Intrinsics.checkNotNull(centerPoint);
            // The bound is a circle of radius 4000 metres around the navigator's latLng; latitude
            // and longitude come from two reads of that same field.
            poi.setBound(new PoiSearch.SearchBound(new LatLonPoint(center.latitude, centerPoint.longitude), 4000));
            poi.setOnPoiSearchListener(this);
            poi.searchPOIAsyn();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Required by OnPoiSearchListener; this screen starts no single-item lookup, so nothing is
     * done here.
     */
    @Override
    public final void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @Override
    public final void onPoiSearched(PoiResult poi, int rCode) {
        // Any code other than success, and any result without a query, is ignored and leaves the
        // views unchanged.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || (poi != null ? poi.getQuery() : null) == null) {
            return;
        }
        ArrayList<PoiItem> poiItems = poi.getPois();
        Intrinsics.checkNotNullExpressionValue(poiItems, "getPois(...)");
        ActivityLifePoiSearchBinding activityLifePoiSearchBinding = (ActivityLifePoiSearchBinding) getBinding();
        // 0 is View.VISIBLE and 8 is View.GONE: the result list is shown and the empty placeholder
        // is hidden, unless nothing was found.
        activityLifePoiSearchBinding.layoutResult.setVisibility(poiItems.isEmpty() ? 8 : 0);
        activityLifePoiSearchBinding.layoutEmpty.setVisibility(poiItems.isEmpty() ? 0 : 8);
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter != null) {
            // setList replaces the adapter's data, so an empty result also clears any earlier
            // rows.
            baseQuickAdapter.setList(poiItems);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is, without
     * wrapping, even when it is checked. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...), and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
