/*
 * Lists PoiItem results from the older AMap PoiSearch API in a vertical list. initView reads the
 * "name" argument into typeName, builds a PoiSearchAdapter with an item-click callback, and posts
 * a delayed action on the root view to run after 5000 ms. onPoiSearched then hands each successful
 * result list to that adapter.
 */
package com.meltezo.map.ui.main.fragment;

import app.ui.actions.DelayedScreenAction;
import android.os.BaseBundle;

import app.ui.actions.ScreenCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.FragmentLiveTypeBinding;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.PoiSearchAdapter;

import java.util.ArrayList;

public final class LiveTypeFragment extends BaseFragment<FragmentLiveTypeBinding> implements PoiSearch.OnPoiSearchListener {
    public static final int DEFAULT_VALUE = 0;

    public PoiSearchAdapter adapter;
    /**
     * Set from the "name" argument in initView; stays empty when the fragment has no arguments or
     * no such key.
     */
    public String typeName;

    public LiveTypeFragment() {
        this.typeName = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_type;
    }

    @Override
    public void observeData() {
    }

    @Override
    public void initView() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("uuid", "");
            String name = arguments.getString("name", "");
            typeName = name;
        }
        FragmentLiveTypeBinding binding = (FragmentLiveTypeBinding) getBinding();
        // A single-column vertical list, unlike the four-column grids of the life screens.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        PoiSearchAdapter poiSearchAdapter = new PoiSearchAdapter();
        this.adapter = poiSearchAdapter;
        recyclerView.setAdapter(poiSearchAdapter);
        PoiSearchAdapter poiSearchAdapter2 = this.adapter;
        if (poiSearchAdapter2 != null) {
            poiSearchAdapter2.setOnItemClickListener(new ScreenCallback(this, 23));
        }
        ((FragmentLiveTypeBinding) getBinding()).getRoot()
                .postDelayed(new DelayedScreenAction(this, 16), 5000L);
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rcode) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // A non-success code, a null result or a missing query is
        // ignored, and the list keeps its current items.
        if (rcode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getQuery() == null) {
            return;
        }
        ArrayList<PoiItem> pois = result.getPois();
        PoiSearchAdapter poiSearchAdapter = adapter;
        // adapter is null until initView runs, so a result that arrives earlier is dropped.
        if (poiSearchAdapter == null) {
            return;
        }
        // The full result list goes to the adapter with no size cap, unlike the four-item cut in
        // LifeFragment.
        poiSearchAdapter.setList(pois);
    }
}
