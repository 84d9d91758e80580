/*
 * Shows a two-column grid of places of one category found around the device's location. initView
 * reads the category from the intent, builds the grid adapter and an ad adapter, and starts
 * location. Each location fix stores currentAddress, shows its address text and calls
 * searchNearby, whose asynchronous answer reaches onPoiSearched. A location error clears the lists
 * instead. openDestination packs one chosen result into extras and starts NavDestinationActivity.
 */
package com.meltezo.map.ui.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import location.LocationCallback;
import helper.PermissionHelper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityNearbyPoiBinding;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.BaseListAdAdapter;
import com.meltezo.map.ui.adapter.LifePoiAdAdapter;
import com.meltezo.map.ui.adapter.LifePoiAdapter;
import com.meltezo.map.ui.adapter.SpecialTravelAdapter;
import com.meltezo.map.views.GridDividerItemDecoration;

import extensions.SizeUtils;
import extensions.ViewExtensions;

import java.util.ArrayList;
import java.util.Objects;

import com.meltezo.map.utils.AdDisplayHelper;

import app.ui.actions.LifePoiNavigator;

import callbacks.LifePoiItemClickListener;
import app.map.callbacks.NearbyPoiCloseListener;
import app.map.callbacks.NearbyPoiItemHandler;

/**
 * Lists places of one category near the current location in a two-column grid. The search starts
 * from onLocationChanged, not from initView, so nothing loads until a location arrives.
 */
public final class NearbyPoiActivity extends BaseActivity<ActivityNearbyPoiBinding> implements LocationCallback,
        PoiSearchV2.OnPoiSearchListener {

    public static final LifePoiNavigator COMPANION = new LifePoiNavigator(10, 0);
    /**
     * The category keyword. initView replaces it with the TYPE_NEAR extra when present, and it is
     * then used as the search keyword and as each adapter's category.
     */
    public String poiType = "美食";
    public LifePoiAdapter poiAdapter;
    /**
     * Receives the same POI list as poiAdapter in onPoiSearched and shares its category.
     */
    public LifePoiAdAdapter adAdapter;

    public final SpecialTravelAdapter travelAdapter = new SpecialTravelAdapter();

    /**
     * Null until the first location fix; while it is null, searchNearby sends its query with no
     * distance bound.
     */
    public AddressBean currentAddress;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_nearby_poi;
    }

    @Override
    public final void initView() {
        ImmersionBar.with(this).titleBar(((ActivityNearbyPoiBinding) getBinding()).topBar).init();

        AdDisplayHelper.showAd(14, this, null, null);

        String type = getIntent().getStringExtra("TYPE_NEAR");
        // A missing extra keeps the default rather than leaving poiType null, because the value is
        // later compared, given to the adapters and sent as the search keyword.
        poiType = type == null ? "美食" : type;

        ActivityNearbyPoiBinding binding = (ActivityNearbyPoiBinding) getBinding();

        ViewExtensions.setOnClick(binding.btnBack, new NearbyPoiCloseListener(this));

        // Only this one category value swaps the title and background image; every other value
        // keeps what the layout defines.
        if (Objects.equals(poiType, "景点")) {
            binding.tvTitle.setText("附近美景");
            binding.ivBg.setImageResource(R.drawable.ic_nearby_beautiful_bg);
        }

        poiAdapter = new LifePoiAdapter();

        adAdapter = new LifePoiAdAdapter(this);
        adAdapter.category = poiType;

        // The span count of 2 matches the column count passed to GridDividerItemDecoration below,
        // so keep the two equal.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rcvView.setLayoutManager(layoutManager);

        binding.rcvView.setAdapter(poiAdapter);

        poiAdapter.showCorner = true;
        poiAdapter.category = poiType;

        // Both gaps are given in dp and converted to pixels, so the spacing scales with screen
        // density.
        binding.rcvView.addItemDecoration(new GridDividerItemDecoration(2, SizeUtils.dpToPx(20), SizeUtils.dpToPx(15)));

        adAdapter.onItemClickListener = new NearbyPoiItemHandler(this);

        poiAdapter.setOnItemClickListener(new LifePoiItemClickListener(this));

        // Registers this activity as the location callback. onLocationChanged then fills currentAddress
        // and runs the first search.
        LifePoiNavigator.getInstance().addListener(this, this, Boolean.TRUE);
        // Location starts only after the listener is registered, so onLocationChanged is in place
        // to receive the first fix.
        LifePoiNavigator.getInstance().startLocation();
    }

    @Override
    public final void observeData() {
    }

    /**
     * Does nothing without location permission. Otherwise it asks for the first
     * page of up to 20 results in the navigator's city.
     */
    public final void searchNearby(String keyword) throws AMapException {
        if (PermissionHelper.isGranted()) {
            String cityCode = LifePoiNavigator.getInstance().cityCode;
            // The second (type) argument is empty, so matching rests on the keyword alone; the
            // city code is whatever the shared LifePoiNavigator instance holds at call time.
            PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "", cityCode);
            query.setPageSize(20);
            query.setPageNum(1);

            PoiSearchV2 poiSearch = new PoiSearchV2(this, query);

            // Limit the search to 5 km around the located address
            if (currentAddress != null) {
                // A null latitude or longitude falls back to 0.0, so a partial address still sends
                // a bound: lat 31.2 with a null lng centres the circle on (31.2, 0.0).
                double lat = currentAddress.getLat() != null ? currentAddress.getLat() : 0.0;
                double lng = currentAddress.getLng() != null ? currentAddress.getLng() : 0.0;
                LatLonPoint centerPoint = new LatLonPoint(lat, lng);
                poiSearch.setBound(new PoiSearchV2.SearchBound(centerPoint, 5000));
            }
            poiSearch.setOnPoiSearchListener(this);
            // The request runs asynchronously and its answer comes back through onPoiSearched.
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public final void onLocationChanged(double lat, double lng, String poiName, String address, String cityCode, String fullAddress) throws AMapException {
        // poiName fills both name arguments. Each new fix replaces the previous address, so later
        // searches are bounded around the newest point.
        currentAddress = new AddressBean(poiName, poiName, lat, lng, address, 0, 32, null);
        ((ActivityNearbyPoiBinding) getBinding()).tvLifeLocal.setText(fullAddress);
        // Every location update starts a fresh search, and the answer that onPoiSearched handles
        // replaces the grid's list.
        searchNearby(poiType);
    }

    @Override
    public final void onPoiSearched(PoiResultV2 result, int rCode) {
        // A non-success code changes nothing on screen, unlike onLocationError, which clears the
        // list.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                ArrayList<PoiItemV2> pois = result.getPois();
                // Non-empty results go to both adapters. An empty list or a result without its
                // query clears the grid and removes its empty view, so nothing stands in for
                // results.
                if (!pois.isEmpty()) {
                    poiAdapter.setList(pois);

                    BaseListAdAdapter.setData(adAdapter, pois);
                } else {
                    poiAdapter.setList(new ArrayList<>());
                    poiAdapter.removeEmptyView();
                }
            } else {
                poiAdapter.setList(new ArrayList<>());
                poiAdapter.removeEmptyView();
            }
        }
    }

    /**
     * Clears the grid and travelAdapter so no earlier results remain; currentAddress keeps its
     * last value.
     */
    @Override
    public final void onLocationError(String reason) {
        poiAdapter.setList(new ArrayList<>());
        poiAdapter.removeEmptyView();

        travelAdapter.setList(new ArrayList<>());
    }

    /**
     * Builds an AlwaysAddressBean from the result and reads the extras back from it, so the
     * destination carries the POI id, title, a joined address and the coordinates.
     */
    public final void openDestination(PoiItemV2 item) {
        // Joins city, area name and snippet with dashes. String concatenation turns a null part
        // into the text null: city X, a null area and snippet Y give X-null-Y.
        String address = item.getCityName() + "-" + item.getAdName() + "-" + item.getSnippet();

        AlwaysAddressBean alwaysAddressBean = new AlwaysAddressBean(
                item.getPoiId(),
                item.getTitle(),
                address,
                item.getLatLonPoint().getLatitude(),
                item.getLatLonPoint().getLongitude(),
                false,
                0
        );

        Intent intent = new Intent(this, NavDestinationActivity.class);

        intent.putExtra("DESTINATION_LATLNG", new LatLng(alwaysAddressBean.getLat(), alwaysAddressBean.getLng()));
        intent.putExtra("DESTINATION_ADDRESS", alwaysAddressBean.getSearchAddress());
        intent.putExtra("DESTINATION_TITLE", alwaysAddressBean.getSearchName());
        intent.putExtra("DESTINATION_POIID", alwaysAddressBean.getPoiId());
        intent.putExtra("DESTINATION_COMEFORM", 1);
        startActivity(intent);
    }

    /**
     * searchNearby only issues list searches, so this required single-item callback does nothing.
     */
    @Override
    public final void onPoiItemSearched(final PoiItemV2 poiItemV2, int b) {
    }
}
