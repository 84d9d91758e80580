/*
 * Shows a map centred on the device location, with a short list of nearby places: scenic spots or
 * food, depending on searchType. The map is created in onViewCreated only once privacy has been
 * agreed, or when mapReady is already set. From then on, mapReady decides whether lifecycle calls
 * are passed on to the MapView. Data flows in a loop: refreshLoadState registers this fragment for
 * location updates and starts locating. onLocationChanged stores the address, moves the camera,
 * adds a marker once and calls searchPoi. The asynchronous result arrives in onPoiSearched, which
 * replaces the adapter's list. Event-bus events restart locating or post a delayed action.
 */
package com.meltezo.map.ui.main;

import app.ui.actions.DelayedScreenAction;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import location.LocationCallback;
import helper.PermissionHelper;

import org.greenrobot.eventbus.Subscribe;

import com.allen.library.shape.ShapeTextView;
import com.amap.api.services.core.AMapException;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.csks.eyesatellite.R;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltezo.map.databinding.FragmentSpecialMainBinding;
import com.meltezo.map.databinding.LayoutNewEmptyViewBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.event.LocationPermissionEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.SpecialTravelAdapter;
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import d7.EmptyStateLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.callback.UiCallback;

import org.greenrobot.eventbus.ThreadMode;

import app.util.CommonUtils;

import actions.FragmentViewModelInitializer;
import app.ui.actions.LifePoiNavigator;
import app.ui.actions.SpecialMainClickListener;
import app.ui.actions.SpecialMainResultHandler;
import app.ui.actions.SpecialRefreshListener;
import actions.OwnerProvider;

import com.allen.library.helper.ShapeBuilder;
import kotlin.LazyKt;

/**
 * 附近景点/美食地图页
 */
public final class SpecialMainFragment extends BaseFragment<FragmentSpecialMainBinding>
        implements LocationCallback,
        PoiSearchV2.OnPoiSearchListener {

    /**
     * Not thread-safe, with no lock; it is created on first access, which initView triggers so the
     * view model can load its data.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new FragmentViewModelInitializer(this, new OwnerProvider(this, 2), 2));
    public final SpecialTravelAdapter adapter = new SpecialTravelAdapter();
    /**
     * Any value other than "1" is treated as food, both by updateTabStyle and by the keyword
     * choice in onLocationChanged.
     */
    public String searchType = "1"; // 1=景点, 2=美食
    /**
     * Set after MapView.onCreate has run. onResume, onPause and onDestroy pass calls to the map
     * only when it is true, because a MapView must be created before it gets other lifecycle
     * calls.
     */
    public boolean mapReady;
    /**
     * Makes sure the location marker is added on the first fix only; later fixes just move the
     * camera.
     */
    public boolean markerAdded;
    public Bundle savedState;
    public AddressBean selectedAddress;
    /**
     * Filled by onLocationChanged. While it is null, searchPoi searches the whole city instead of
     * a 5 km circle.
     */
    public AddressBean currentAddress;

    // 根据当前搜索类型高亮景点/美食标签
    public static final void updateTabStyle(SpecialMainFragment fragment) {
        FragmentSpecialMainBinding binding = fragment.getBinding();
        ShapeTextView scenicTab = binding.mustScenicShapeTv;
        scenicTab.setTextColor(CommonUtils.parseColorSafely("#999999"));
        Typeface typeface = Typeface.DEFAULT;
        scenicTab.setTypeface(typeface);
        ShapeBuilder scenicBuilder = scenicTab.getShapeBuilder();
        if (scenicBuilder != null) {
            scenicBuilder.solidColor = CommonUtils.parseColorSafely("#00000000");
            scenicBuilder.applyTo(scenicTab);
        }
        ShapeTextView cuisineTab = binding.mustCuisineShapeTv;
        cuisineTab.setTextColor(CommonUtils.parseColorSafely("#999999"));
        cuisineTab.setTypeface(typeface);
        ShapeBuilder cuisineBuilder = cuisineTab.getShapeBuilder();
        if (cuisineBuilder != null) {
            cuisineBuilder.solidColor = CommonUtils.parseColorSafely("#00000000");
            cuisineBuilder.applyTo(cuisineTab);
        }
        if (Intrinsics.areEqual(fragment.searchType, "1")) {
            scenicTab.setTextColor(CommonUtils.parseColorSafely("#FFFFFF"));
            scenicTab.setTypeface(Typeface.DEFAULT_BOLD);
            ShapeBuilder selectedBuilder = scenicTab.getShapeBuilder();
            if (selectedBuilder != null) {
                selectedBuilder.solidColor = CommonUtils.parseColorSafely("#7151FE");
                selectedBuilder.applyTo(scenicTab);
            }
        } else {
            cuisineTab.setTextColor(CommonUtils.parseColorSafely("#FFFFFF"));
            cuisineTab.setTypeface(Typeface.DEFAULT_BOLD);
            ShapeBuilder selectedBuilder = cuisineTab.getShapeBuilder();
            if (selectedBuilder != null) {
                selectedBuilder.solidColor = CommonUtils.parseColorSafely("#7151FE");
                selectedBuilder.applyTo(cuisineTab);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_special_main;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ((MainFragmentViewModel) viewModel.getValue()).loadData();

        androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new SpecialMainResultHandler(this));

        FragmentSpecialMainBinding binding = getBinding();
        RecyclerView recyclerView = binding.mustRecyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // 空状态布局
        android.content.Context context = requireContext();
        // removeAllViews clears anything the constructor added. The new empty-view binding is then
        // kept on the layout, and its root fills it in both directions.
        EmptyStateLayout emptyStateLayout = new EmptyStateLayout(context, null);
        emptyStateLayout.removeAllViews();
        LayoutNewEmptyViewBinding layoutBinding = LayoutNewEmptyViewBinding.inflate(LayoutInflater.from(context));
        emptyStateLayout.binding = layoutBinding;
        emptyStateLayout.addView(layoutBinding.getRoot(),
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        View tvApplyPermission = layoutBinding.mustRequestPermissionView;
        // With location permission, the request-permission button is hidden (8 is View.GONE).
        // Without it, the button gets a click callback bound to the empty layout.
        if (PermissionHelper.isGranted()) {
            if (tvApplyPermission != null) {
                tvApplyPermission.setVisibility(8);
            }
        } else {
            if (tvApplyPermission != null) {
                ViewExtensions.setOnClick(tvApplyPermission,
                        new UiCallback(emptyStateLayout, 20));
            }
        }
        // The adapter shows this view whenever its list is empty, for example after onPoiSearched
        // gets no results.
        adapter.setEmptyView(emptyStateLayout);

        adapter.setOnItemClickListener(new SpecialMainResultHandler(this));

        // 下拉刷新 / 加载更多
        SpecialRefreshListener refreshListener = new SpecialRefreshListener(binding, this);
        // One listener object handles both pull-to-refresh and load-more.
        SmartRefreshLayout smartRefresh = binding.mustRefreshLayout;
        smartRefresh.setOnRefreshListener(refreshListener);
        smartRefresh.setOnLoadMoreListener(refreshListener);

        // Tab 切换
        ViewExtensions.setOnClick(binding.mustScenicShapeTv, new SpecialMainClickListener(this, 0)); // must_scenic_shape_tv
        ViewExtensions.setOnClick(binding.mustCuisineShapeTv, new SpecialMainClickListener(this, 1)); // must_cuisine_shape_tv
        // 搜索
        ViewExtensions.setOnClick(binding.mustSearchAny, new SpecialMainClickListener(this, 2)); // must_search_any
        // 定位
        ViewExtensions.setOnClick(binding.mustLocationAny, new SpecialMainClickListener(this, 3)); // must_location_any
    }

    @Override
    public final void onLocationError(String city) {
    }

    /**
     * Called from onViewCreated and again on every LocationPermissionEvent. The bottom load text
     * is shown only while permission is granted. This fragment is then registered with the shared
     * navigator, and locating starts; fixes come back through onLocationChanged.
     */
    public final void refreshLoadState() {
        View tvBottomLoad = getBinding().mustBottomLoadTv;
        if (PermissionHelper.isGranted()) {
            tvBottomLoad.setVisibility(View.VISIBLE);
        } else {
            tvBottomLoad.setVisibility(View.GONE);
        }
        LifePoiNavigator.getInstance().addListener(requireContext(), this, Boolean.TRUE);
        LifePoiNavigator loc = LifePoiNavigator.getInstance();
        loc.startLocation();
    }

    /**
     * Needs a created MapView, so it runs only after mustMapView.onCreate. It turns off the zoom
     * buttons and puts the map's terrain approval number into the caption.
     */
    public final void setupMap() {
        getBinding().mustMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        FragmentSpecialMainBinding binding = getBinding();
        String approvalNumber = binding.mustMapView.getMap().getTerrainApprovalNumber();
        binding.mustApprovalTv.setText("高德软件有限公司-" + approvalNumber);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        // Fields outlive the view, so once mapReady is true, a recreated view builds its map even
        // without checking privacy again. The order matters: the map is created first, then
        // configured, then marked ready, and only then is locating started.
        if (mapReady || AdLocalCache.INSTANCE.isPrivacyAgree()) {
            getBinding().mustMapView.onCreate(savedInstanceState);
            setupMap();
            mapReady = true;
            refreshLoadState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mapReady) {
            getBinding().mustMapView.onResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mapReady) {
            getBinding().mustMapView.onPause();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        savedState = outState;
        // The outgoing bundle is also kept in savedState and passed to the map so it can save its
        // own state.
        getBinding().mustMapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mapReady) {
            getBinding().mustMapView.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLocationPermissionEvent(LocationPermissionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A permission change runs the same path as view creation, which updates the bottom text
        // and starts locating again.
        refreshLoadState();
    }

    /**
     * Does nothing without location permission. Each search asks for page 1 with a page size of 3,
     * so at most three places are listed.
     */
    public final void searchPoi(String keyword) {
        try {
            if (PermissionHelper.isGranted()) {
                String cityCode = LifePoiNavigator.getInstance().cityCode;
                String city = "";
                PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, city, cityCode);
                query.setPageSize(3);
                query.setPageNum(1);
                android.content.Context context = requireContext();
                PoiSearchV2 poiSearch = new PoiSearchV2(context, query);

                // Limits the search to a 5000 m radius around the last fix. A missing latitude or
                // longitude becomes 0, so a null latitude with a longitude of 116 centres the
                // circle at (0, 116).
                if (currentAddress != null) {
                    double lat = 0;
                    double lng = 0;
                    if (currentAddress != null) {
                        lat = currentAddress.getLat() == null ? 0d : currentAddress.getLat();
                    }
                    if (currentAddress != null) {
                        lng = currentAddress.getLng() == null ? 0d : currentAddress.getLng();
                    }
                    com.amap.api.services.core.LatLonPoint point = new com.amap.api.services.core.LatLonPoint(lat, lng);
                    poiSearch.setBound(new PoiSearchV2.SearchBound(point, 5000));
                }

                // The listener is set before the asynchronous search starts, so the result is
                // delivered to onPoiSearched.
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            }
        } catch (Throwable th) {
            // Any throwable, including checked exceptions from setting up the search, is rethrown
            // unchanged through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {
    }

    /**
     * The pois list must not be null on success, or checkNotNull throws. An empty result, or a
     * result with no query, replaces the list with an empty one, which brings up the empty view.
     */
    @Override
    public final void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        // Any code but success leaves the list unchanged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            com.amap.api.services.poisearch.PoiSearchV2.Query query = poiResultV2 != null ? poiResultV2.getQuery() : null;
            if (query != null) {
                java.util.List<PoiItemV2> pois = poiResultV2.getPois();
                Intrinsics.checkNotNull(pois);
                if (!pois.isEmpty()) {
                    // The tab type is copied to the adapter just before the new items, so they are
                    // shown for the tab that was active when the result arrived.
                    adapter.type = searchType;
                    adapter.setList(pois);
                } else {
                    adapter.setList(new java.util.ArrayList());
                }
            } else {
                adapter.setList(new java.util.ArrayList());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowCompleteEvent(FlowCompleteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Posts an action on the root view that runs 500 ms after the flow finishes.
        getBinding().getRoot().postDelayed(new DelayedScreenAction(this, 10), 500L);
    }

    @Override
    public final void loadAd() {
    }

    @Override
    public final void onLocationChanged(double latitude, double longitude, String address, String cityName, String cityCode, String adCode) {
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        // Each fix replaces the stored address; the address text fills both of the first two
        // fields.
        currentAddress = new AddressBean(address, address, Double.valueOf(latitude), Double.valueOf(longitude), cityName, 0, 32, null);

        com.amap.api.maps.model.LatLng latLng = new com.amap.api.maps.model.LatLng(latitude, longitude);
        MapView mapView = getBinding().mustMapView;
        // changeLatLng recentres the camera without changing the zoom level.
        mapView.getMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.changeLatLng(latLng));

        if (!markerAdded) {
            markerAdded = true;
            android.content.Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            MapView mustMapView = getBinding().mustMapView;
            Intrinsics.checkNotNullExpressionValue(mustMapView, "mustMapView");
            com.amap.api.maps.AMap map = mustMapView.getMap();
            com.amap.api.maps.model.MarkerOptions options = new com.amap.api.maps.model.MarkerOptions()
                    .position(latLng)
                    .title(cityName);
            android.content.res.Resources resources = context.getResources();
            options.icon(com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(
                    android.graphics.BitmapFactory.decodeResource(resources, R.drawable.icon_location)));
            map.addMarker(options);
        }

        // 搜索内容
        String searchKeyword = Intrinsics.areEqual(searchType, "1") ? "景点" : "美食";
        // Every location fix starts a new search, with the keyword "景点" for scenic spots when
        // searchType is "1" and "美食" for food otherwise.
        searchPoi(searchKeyword);
    }

    // 不声明受检异常地原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast is unchecked and the original throwable is thrown as it is.
        // The RuntimeException return type lets callers write "throw rethrow(th)", so the compiler
        // treats the branch as ending there.
        throw (T) thrown;
    }
}
