/*
 * Home tab: shows a map centered on the device location, saved-address shortcuts, travel-mode
 * buttons and weather. The map view is created only after privacy consent, and the mapCreated flag
 * then gates forwarding of the map's lifecycle calls. Location fixes come back through
 * onLocationChanged from LifePoiNavigator; each fix moves the camera, and only the first one adds
 * a marker. A saved-address shortcut either opens navigation to the stored place or, when nothing
 * is stored, opens LocationSearchActivity through the launcher registered in initView. Address
 * data comes from MainFragmentViewModel live data and is reloaded on RefreshHomeListEvent.
 */
package com.meltezo.map.ui.main;

import app.ui.actions.AddressBeanObserver;
import app.ui.actions.ConsumerObserver;
import actions.FragmentViewModelInitializer;
import app.ui.actions.LifePoiNavigator;
import app.ui.actions.MainFragmentClickHandler;
import app.ui.actions.MainResultHandler;
import actions.OwnerProvider;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.actions.DelayedScreenAction;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.meltezo.map.databinding.FragmentMainBinding;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.event.RefreshHomeListEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.main.activity.LocationSearchActivity;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.main.activity.SearchActivity;
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collection;

import store.LocalStore;
import location.LocationCallback;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;
import kotlin.LazyKt;

public final class MainFragment extends BaseFragment<FragmentMainBinding> implements LocationCallback {
    /**
     * City from the latest location fix; empty until the first fix arrives.
     */
    public String cityName = "";
    /**
     * Built from the latest location fix in onLocationChanged; null before any fix.
     */
    public AddressBean currentAddress;
    /**
     * Set on the first fix so that exactly one marker is ever added.
     */
    public boolean markerAdded;
    /**
     * True once mapView.onCreate has run. Pause, resume and destroy are forwarded to the map only
     * then.
     */
    public boolean mapCreated;
    public final Lazy mainViewModel;
    public final Lazy weatherViewModel;
    /**
     * Assigned in initView. openAlwaysAddress throws an uninitialized-property error if it is
     * reached before that.
     */
    public ActivityResultLauncher launcher;
    /**
     * Keeps the latest bundle seen in onViewCreated or onSaveInstanceState.
     */
    public Bundle savedInstanceState;
    public AddressBean selectedAddress;

    public MainFragment() {
        // Both view models are created lazily on first access, without locking, so they should be
        // touched only on the main thread.
        Lazy mainLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelInitializer(this, new OwnerProvider(this, 0), 0));
        mainViewModel = mainLazy;
        Lazy weatherLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelInitializer(this, new OwnerProvider(this, 1), 1));
        weatherViewModel = weatherLazy;
    }

    // Navigates to a saved address, or lets the user pick one when it is not set yet
    public static final void openAlwaysAddress(MainFragment fragment, int index) {
        // Index selects the source and setType selects the search mode. 0 is home (type 0), 1 is
        // company (type 1) and 2 is other (type 4). 3 and 4 are the first and second list entries
        // (type 5). Any other index yields no bean and type 0.
        int setType = 0;
        AlwaysAddressBean bean;
        if (index == 0) {
            bean = (AlwaysAddressBean) fragment.getMainViewModel().homeAddressLiveData.getValue();
        } else if (index == 1) {
            bean = (AlwaysAddressBean) fragment.getMainViewModel().companyAddressLiveData.getValue();
            setType = 1;
        } else if (index == 2) {
            bean = (AlwaysAddressBean) fragment.getMainViewModel().otherAddressLiveData.getValue();
            setType = 4;
        } else if (index == 3) {
            Collection list = (ArrayList) fragment.getMainViewModel().addressListLiveData.getValue();
            // A null or empty list counts as "not set". For index 4 with a one-entry list, the
            // size check below fails, bean stays null, and the search opens with type 5.
            if (list != null && !list.isEmpty()) {
                ArrayList list1 = (ArrayList) fragment.getMainViewModel().addressListLiveData.getValue();
                Integer size = list1 != null ? Integer.valueOf(list1.size()) : null;
                Intrinsics.checkNotNull(size);
                ArrayList list2;
                if (size.intValue() >= 1 && (list2 = (ArrayList) fragment.getMainViewModel().addressListLiveData.getValue()) != null) {
                    bean = (AlwaysAddressBean) list2.get(0);
                } else {
                    bean = null;
                }
            } else {
                bean = null;
            }
            setType = 5;
        } else if (index == 4) {
            Collection list = (ArrayList) fragment.getMainViewModel().addressListLiveData.getValue();
            if (list != null && !list.isEmpty()) {
                ArrayList list1 = (ArrayList) fragment.getMainViewModel().addressListLiveData.getValue();
                Integer size = list1 != null ? Integer.valueOf(list1.size()) : null;
                Intrinsics.checkNotNull(size);
                ArrayList list2;
                if (size.intValue() >= 2 && (list2 = (ArrayList) fragment.getMainViewModel().addressListLiveData.getValue()) != null) {
                    bean = (AlwaysAddressBean) list2.get(1);
                } else {
                    bean = null;
                }
            } else {
                bean = null;
            }
            setType = 5;
        } else {
            bean = null;
        }
        if (bean != null) {
            // A stored address goes straight to navigation, passing its coordinates, address, name
            // and POI id under fixed extra keys.
            Intent intent = new Intent(fragment.getContext(), NavDestinationActivity.class);
            intent.putExtra("DESTINATION_LATLNG", new LatLng(bean.getLat(), bean.getLng()));
            intent.putExtra("DESTINATION_ADDRESS", bean.getSearchAddress());
            intent.putExtra("DESTINATION_TITLE", bean.getSearchName());
            intent.putExtra("DESTINATION_POIID", bean.getPoiId());
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.requireContext(), LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", setType);
            // Going through the launcher lets MainResultHandler receive whatever address the user
            // picks.
            ActivityResultLauncher resultLauncher = fragment.launcher;
            if (resultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            }
            resultLauncher.launch(intent);
        }
    }

    public static final void openNavSearch(MainFragment fragment, int travelType) {
        // Hands travelType and the NAVI_WAY key to LocalStore before opening search. The same
        // travel type is also passed in the intent, along with comeFrom "1".
        LocalStore.put(travelType, "NAVI_WAY");
        Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
        intent.putExtra("comeFrom", "1");
        intent.putExtra("travelType", travelType);
        fragment.startActivity(intent);
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        // Pads the status bar placeholder view so the content sits below the system status bar.
        immersionBar.titleBar(((FragmentMainBinding) getBinding()).statusBarView);
        immersionBar.init();
        getMainViewModel().loadData();
        FragmentMainBinding fragmentMainBinding = (FragmentMainBinding) getBinding();
        View findViewById = ((FragmentMainBinding) getBinding()).getRoot().findViewById(R.id.btn_file);
        // btn_file is looked up by id and may be absent from the layout, so its handler is
        // attached only when found.
        if (findViewById != null) {
            ViewExtensions.setOnClick(findViewById, new MainFragmentClickHandler(this, 6));
        }
        ShapeLinearLayout shapeLinearLayout = fragmentMainBinding.btnSearch;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "btnSearch");
        ViewExtensions.setOnClick(shapeLinearLayout, new MainFragmentClickHandler(this, 7));
        ImageView imageView = fragmentMainBinding.btnLocation;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnLocation");
        ViewExtensions.setOnClick(imageView, new MainFragmentClickHandler(this, 8));
        ShapeLinearLayout shapeLinearLayout2 = fragmentMainBinding.btnNaviDrive;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout2, "btnNaviDrive");
        ViewExtensions.setOnClick(shapeLinearLayout2, new MainFragmentClickHandler(this, 9));
        ShapeLinearLayout shapeLinearLayout3 = fragmentMainBinding.btnNaviRide;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout3, "btnNaviRide");
        ViewExtensions.setOnClick(shapeLinearLayout3, new MainFragmentClickHandler(this, 10));
        ShapeLinearLayout shapeLinearLayout4 = fragmentMainBinding.btnNaviWalk;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout4, "btnNaviWalk");
        ViewExtensions.setOnClick(shapeLinearLayout4, new MainFragmentClickHandler(this, 11));
        TextView textView = fragmentMainBinding.btnMore;
        Intrinsics.checkNotNullExpressionValue(textView, "btnMore");
        ViewExtensions.setOnClick(textView, new MainFragmentClickHandler(this, 12));
        ShapeLinearLayout shapeLinearLayout5 = fragmentMainBinding.btnAddress0;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout5, "btnAddress0");
        ViewExtensions.setOnClick(shapeLinearLayout5, new MainFragmentClickHandler(this, 13));
        ShapeLinearLayout shapeLinearLayout6 = fragmentMainBinding.btnAddress1;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout6, "btnAddress1");
        ViewExtensions.setOnClick(shapeLinearLayout6, new MainFragmentClickHandler(this, 14));
        ShapeLinearLayout shapeLinearLayout7 = fragmentMainBinding.btnAddress2;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout7, "btnAddress2");
        ViewExtensions.setOnClick(shapeLinearLayout7, new MainFragmentClickHandler(this, 1));
        LinearLayout linearLayout = fragmentMainBinding.btnAddress3;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "btnAddress3");
        ViewExtensions.setOnClick(linearLayout, new MainFragmentClickHandler(this, 2));
        LinearLayout linearLayout2 = fragmentMainBinding.btnAddress4;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "btnAddress4");
        ViewExtensions.setOnClick(linearLayout2, new MainFragmentClickHandler(this, 3));
        RelativeLayout relativeLayout = fragmentMainBinding.btnLight;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "btnLight");
        ViewExtensions.setOnClick(relativeLayout, new MainFragmentClickHandler(this, 4));
        RelativeLayout relativeLayout2 = fragmentMainBinding.btnWeather;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "btnWeather");
        ViewExtensions.setOnClick(relativeLayout2, new MainFragmentClickHandler(this, 5));
        // AndroidX requires results to be registered before the fragment is started. The launcher
        // is stored for openAlwaysAddress.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        launcher = registerForActivityResult;
    }

    @Override
    public final void observeData() {
        FragmentMainBinding fragmentMainBinding = (FragmentMainBinding) getBinding();
        // These observers are bound to this view's lifecycle, so they go when the view goes.
        getMainViewModel().homeAddressLiveData.observe(getViewLifecycleOwner(), new ConsumerObserver(0, new AddressBeanObserver(fragmentMainBinding, 0)));
        getMainViewModel().companyAddressLiveData.observe(getViewLifecycleOwner(), new ConsumerObserver(0, new AddressBeanObserver(fragmentMainBinding, 1)));
        getMainViewModel().otherAddressLiveData.observe(getViewLifecycleOwner(), new ConsumerObserver(0, new AddressBeanObserver(fragmentMainBinding, 2)));
        getMainViewModel().addressListLiveData.observe(getViewLifecycleOwner(), new ConsumerObserver(0, new AddressBeanObserver(fragmentMainBinding, 3)));
        ((LocalWeatherViewModel) weatherViewModel.getValue()).weatherLiveData.observe(this, new ConsumerObserver(0, new MainFragmentClickHandler(this, 0)));
    }

    public final MainFragmentViewModel getMainViewModel() {
        // The first call creates the view model.
        return (MainFragmentViewModel) mainViewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onLocationError(String keyword) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onCreate was forwarded to the map only when mapCreated is true, so destroy is forwarded
        // under the same condition.
        if (mapCreated) {
            ((FragmentMainBinding) getBinding()).mapView.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowComplete(FlowCompleteEvent flowCompleteEvent) {
        Intrinsics.checkNotNullParameter(flowCompleteEvent, "event");
        ((FragmentMainBinding) getBinding()).getRoot().postDelayed(new DelayedScreenAction(this, 9), 500L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mapCreated) {
            ((FragmentMainBinding) getBinding()).mapView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mapCreated) {
            ((FragmentMainBinding) getBinding()).mapView.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        savedInstanceState = bundle;
        ((FragmentMainBinding) getBinding()).mapView.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        savedInstanceState = bundle;
        // The map and location start only after privacy consent, or when the map was already
        // created for an earlier view. onCreate must come before setupMap reads the map.
        if (mapCreated || AdLocalCache.INSTANCE.isPrivacyAgree()) {
            ((FragmentMainBinding) getBinding()).mapView.onCreate(bundle);
            setupMap();
            mapCreated = true;
            LifePoiNavigator locationClient = LifePoiNavigator.getInstance();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Registers this fragment for location callbacks before location starts, so the first
            // fix reaches onLocationChanged.
            locationClient.addListener(requireContext, this, Boolean.TRUE);
            LifePoiNavigator.getInstance().startLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshHomeList(RefreshHomeListEvent refreshHomeListEvent) {
        Intrinsics.checkNotNullParameter(refreshHomeListEvent, "event");
        // Reloads the address data; the live data observers then refresh the shortcut rows.
        getMainViewModel().loadData();
    }

    public final void setupMap() {
        ((FragmentMainBinding) getBinding()).mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        FragmentMainBinding fragmentMainBinding = (FragmentMainBinding) getBinding();
        StringBuilder builder = new StringBuilder();
        builder.append("高德软件有限公司-");
        builder.append(fragmentMainBinding.mapView.getMap().getTerrainApprovalNumber());
        fragmentMainBinding.approvalText.setText(builder.toString());
    }

    @Override
    public final void onLocationChanged(double latitude, double longitude, String name, String address, String cityCode, String city) {
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        // The place name fills both name fields of the AddressBean.
        this.currentAddress = new AddressBean(name, name, Double.valueOf(latitude), Double.valueOf(longitude), address, 0, 32, null);
        LatLng latLng = new LatLng(latitude, longitude);
        ((FragmentMainBinding) getBinding()).mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // Every fix recenters the camera, but the marker is added only on the first fix. A user
        // who moves will see the camera follow while the marker stays at the first position.
        if (!markerAdded) {
            markerAdded = true;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            MapView mapView = ((FragmentMainBinding) getBinding()).mapView;
            Intrinsics.checkNotNullExpressionValue(mapView, "mapView");
            MarkerOptions position = new MarkerOptions().position(latLng);
            position.title(address);
            position.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(requireContext.getResources(), R.drawable.icon_location)));
            mapView.getMap().addMarker(position);
        }
        cityName = city;
    }
}
