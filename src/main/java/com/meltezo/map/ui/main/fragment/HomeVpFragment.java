/*
 * Lists points of interest near the device in a two-column grid. initView reads the category from
 * the "id" argument, sets up NearAdapter and starts locating through the LifePoiNavigator
 * singleton. Each onLocationChanged stores the fix, picks one of two search keywords from the
 * category and posts a LocationSuccessEvent. When PermissionHelper allows it, the same call also
 * runs an asynchronous POI search for up to 10 results within 5000 metres. onPoiSearched then
 * either fills the adapter and shows the list, or shows the empty view.
 */
package com.meltezo.map.ui.main.fragment;

import app.ui.actions.DelayedScreenAction;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import app.ui.actions.ScreenCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import location.LocationCallback;
import helper.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.FragmentHomeVpBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.event.LocationSuccessEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.NearAdapter;

import extensions.ViewExtensions;

import app.ui.actions.AddressSelectionHandler;
import app.ui.actions.LifePoiNavigator;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public final class HomeVpFragment extends BaseFragment<FragmentHomeVpBinding> implements LocationCallback, PoiSearchV2.OnPoiSearchListener {
    public static final int DEFAULT_INDEX = 0;
    public AddressBean location;
    /**
     * Starts as "1", but initView replaces it with the "id" argument, or with "" when there is
     * none.
     */
    public String category = "1";
    /**
     * Recomputed on every fix: the first keyword only when category equals "1", and the other
     * keyword for any other value, "" included.
     */
    public String searchKeyword = "\u666f\u70b9";
    public NearAdapter nearAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_vp;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final boolean isAdEnabled() {
        return false;
    }

    @Override
    public final void loadAd() {
    }

    @Override
    public final void initView() {
        String string;
        Bundle arguments = getArguments();
        if (arguments == null || (string = arguments.getString("id")) == null) {
            string = "";
        }
        this.category = string;
        FragmentHomeVpBinding fragmentHomeVpBinding = (FragmentHomeVpBinding) getBinding();
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        RecyclerView recyclerView = fragmentHomeVpBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        NearAdapter nearAdapter = new NearAdapter(new AddressSelectionHandler(this, 5));
        this.nearAdapter = nearAdapter;
        recyclerView.setAdapter(nearAdapter);
        NearAdapter nearAdapter2 = this.nearAdapter;
        if (nearAdapter2 != null) {
            nearAdapter2.setOnItemClickListener(new ScreenCallback(this, 22));
        }
        LifePoiNavigator locationClient = LifePoiNavigator.getInstance();
        Context requireContext = requireContext();
        locationClient.addListener(requireContext, this, Boolean.TRUE);
        LifePoiNavigator.getInstance().startLocation();
    }

    @Override
    public final void onLocationChanged(double lat, double lng, String address, String country, String cityCode, String city) throws AMapException {
        // The address fills the first two fields; 0, 32 and null are passed as they stand.
        this.location = new AddressBean(address, address, Double.valueOf(lat), Double.valueOf(lng), country, 0, 32, null);
        this.searchKeyword = Objects.equals(this.category, "1") ? "\u666f\u70b9" : "\u7f8e\u98df";
        // Posted on every fix, even when PermissionHelper.isGranted() is false and no search runs.
        EventBus.getDefault().post(new LocationSuccessEvent(city));
        String str = this.searchKeyword;
        if (PermissionHelper.isGranted()) {
            String str2 = "initSearch: code = " + LifePoiNavigator.getInstance().cityCode;
            Log.d(logTag, str2);
            // Keyword, an empty type filter, and the city code read from the navigator singleton,
            // not the cityCode parameter of this callback.
            PoiSearchV2.Query query = new PoiSearchV2.Query(str, "", LifePoiNavigator.getInstance().cityCode);
            // Asks for the first page, holding at most 10 results.
            query.setPageSize(10);
            query.setPageNum(1);
            PoiSearchV2 poiSearchV2 = new PoiSearchV2(requireContext(), query);
            if (this.location != null) {
                AddressBean addressBean = this.location;
                Double savedLat;
                // location was assigned just above, so this branch always runs; a null latitude or
                // longitude from the bean becomes 0.0.
                double latValue = (addressBean == null || (savedLat = addressBean.getLat()) == null) ? 0.0d : savedLat.doubleValue();
                AddressBean addressBean2 = this.location;
                Double savedLng;
                double lngValue = (addressBean2 == null || (savedLng = addressBean2.getLng()) == null) ? 0.0d : savedLng.doubleValue();
                // Limits the search to a 5000 m radius around the fix.
                poiSearchV2.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latValue, lngValue), 5000));
            }
            poiSearchV2.setOnPoiSearchListener(this);
            // Results come back later in onPoiSearched, because this fragment is the listener.
            poiSearchV2.searchPOIAsyn();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowComplete(FlowCompleteEvent event) {
        ((FragmentHomeVpBinding) getBinding()).getRoot().postDelayed(new DelayedScreenAction(this, 13), 500L);
    }

    @Override
    public final void onLocationError(String message) {
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItemV2, int code) {
    }

    @Override
    public final void onPoiSearched(PoiResultV2 result, int code) {
        // Any code but success leaves the list and empty view as they were.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            // A successful call with no result, or no query on it, counts as empty: the empty view
            // shows and the list hides.
            if ((result != null ? result.getQuery() : null) == null) {
                LinearLayout linearLayout = ((FragmentHomeVpBinding) getBinding()).llEmpty;
                ViewExtensions.show(linearLayout);
                RecyclerView recyclerView = ((FragmentHomeVpBinding) getBinding()).recyclerView;
                ViewExtensions.hide(recyclerView);
            } else if (result != null) {
                List<PoiItemV2> pois = result.getPois();
                // With at least one POI, the adapter gets the list and the category before the
                // list is shown and the empty view hidden; zero POIs fall through to the empty
                // view below.
                if (!pois.isEmpty()) {
                    NearAdapter nearAdapter = this.nearAdapter;
                    if (nearAdapter != null) {
                        nearAdapter.setList(pois);
                    }
                    if (nearAdapter != null) {
                        String category2 = this.category;
                        // mode receives the category value ("1" or the "id" argument), not
                        // the search keyword.
                        nearAdapter.mode = category2;
                        nearAdapter.notifyDataSetChanged();
                    }
                    RecyclerView.Adapter adapter = this.nearAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    LinearLayout linearLayout2 = ((FragmentHomeVpBinding) getBinding()).llEmpty;
                    ViewExtensions.hide(linearLayout2);
                    RecyclerView recyclerView2 = ((FragmentHomeVpBinding) getBinding()).recyclerView;
                    ViewExtensions.show(recyclerView2);
                    return;
                }
                LinearLayout linearLayout3 = ((FragmentHomeVpBinding) getBinding()).llEmpty;
                ViewExtensions.show(linearLayout3);
                RecyclerView recyclerView3 = ((FragmentHomeVpBinding) getBinding()).recyclerView;
                ViewExtensions.hide(recyclerView3);
            }
        }
    }
}
