/*
 * Shows one destination taken from intent extras: its name, its address, and its straight-line
 * distance from the last known position kept by LifePoiNavigator. It also shows a map centred on
 * that position with a location marker, and it forwards the lifecycle calls the map view needs.
 * Screen buttons go to NaviClickListener and NavDestinationClickListener with numeric codes.
 * startNavigation opens the AMap route page toward the destination in the travel mode stored under
 * NAVI_WAY.
 */
package com.meltezo.map.ui.main.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import store.LocalStore;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityNavDestinationBinding;
import com.meltezo.map.ui.BaseActivity;

import kotlin.text.StringsKt;

import app.util.Distances;
import extensions.ViewExtensions;


import app.ui.actions.LifePoiNavigator;

import app.map.callbacks.NaviClickListener;
import app.map.callbacks.NavDestinationClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationActivity extends BaseActivity<ActivityNavDestinationBinding> {
    /**
     * Intent extra keys; initView reads the extras under these same literal names.
     */
    public static final String DESTINATION_LATLNG = "DESTINATION_LATLNG";
    public static final String DESTINATION_ADDRESS = "DESTINATION_ADDRESS";
    public static final String DESTINATION_TITLE = "DESTINATION_TITLE";
    public static final String DESTINATION_POIID = "DESTINATION_POIID";
    /**
     * poiName, destinationAddress, destinationLatLng and poiId are filled in initView from the
     * extras; startNavigation builds its destination Poi from poiName, destinationLatLng and
     * poiId.
     */
    public String poiName;
    public String destinationAddress;
    public LatLng destinationLatLng;
    public String poiId;
    /**
     * Optional SEARCH_KEYWORD extra; when it is non-blank it replaces the place name in the title.
     */
    public String searchKeyword;

    @Override
    public final void onCreate(Bundle bundle) {
        // The AMap MapView must be given each lifecycle call of its host; onCreate passes the
        // saved bundle so the map can restore itself.
        super.onCreate(bundle);
        ((ActivityNavDestinationBinding) getBinding()).mapView.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ActivityNavDestinationBinding) getBinding()).mapView.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ActivityNavDestinationBinding) getBinding()).mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ActivityNavDestinationBinding) getBinding()).mapView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Throws if outState is null; the map then writes its own state into the same bundle.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        ((ActivityNavDestinationBinding) getBinding()).mapView.onSaveInstanceState(bundle);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_nav_destination;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // Missing extras leave these fields null, and a null LatLng then flows into
        // calculateLineDistance and into the destination Poi.
        this.destinationLatLng = (LatLng) getIntent().getParcelableExtra("DESTINATION_LATLNG");
        this.destinationAddress = getIntent().getStringExtra("DESTINATION_ADDRESS");
        this.poiName = getIntent().getStringExtra("DESTINATION_TITLE");
        this.poiId = getIntent().getStringExtra("DESTINATION_POIID");
        this.searchKeyword = getIntent().getStringExtra("SEARCH_KEYWORD");
        try {
            getIntent().getStringExtra("DESTINATION_COMEFORM");
        } catch (Exception ignored) {
        }

        ActivityNavDestinationBinding activityNavDestinationBinding = (ActivityNavDestinationBinding) getBinding();
        activityNavDestinationBinding.tvName.setText(this.poiName);
        activityNavDestinationBinding.tvAddress.setText(this.destinationAddress);

        // Straight-line distance in metres between the last known position and the destination.
        float calculateLineDistance = AMapUtils.calculateLineDistance(LifePoiNavigator.getInstance().latLng, this.destinationLatLng);
        TextView textView = activityNavDestinationBinding.tvDistance;
        // A distance of exactly zero hides the label (GONE); any other value shows it. Example:
        // 850 m shows "距您" followed by Distances.formatDistance(850f).
        if (calculateLineDistance == 0.0f) {
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
            textView.setText("距您" + Distances.formatDistance(calculateLineDistance));
        }

        ActivityNavDestinationBinding activityNavDestinationBinding2 = (ActivityNavDestinationBinding) getBinding();
        // The two main buttons share NaviClickListener and are told apart by codes 0 and 1.
        activityNavDestinationBinding2.btnPrimary.setOnClickListener(new NaviClickListener(this, 0));
        activityNavDestinationBinding2.btnSecondary.setOnClickListener(new NaviClickListener(this, 1));
        ((TextView) activityNavDestinationBinding2.getRoot().findViewById(R.id.tv_title)).setText(this.poiName);

        View findViewById = activityNavDestinationBinding2.getRoot().findViewById(R.id.btn_navi_drive);
        View findViewById2 = activityNavDestinationBinding2.getRoot().findViewById(R.id.btn_navi_ride);
        View findViewById3 = activityNavDestinationBinding2.getRoot().findViewById(R.id.btn_navi_walk);
        // The drive, ride and walk buttons are required: checkNotNull throws if the layout lacks
        // any of them. iv_close below is optional and is skipped when absent.
        Intrinsics.checkNotNull(findViewById);
        ViewExtensions.setOnClick(findViewById, new NavDestinationClickListener(this, 0));
        Intrinsics.checkNotNull(findViewById2);
        ViewExtensions.setOnClick(findViewById2, new NavDestinationClickListener(this, 1));
        Intrinsics.checkNotNull(findViewById3);
        ViewExtensions.setOnClick(findViewById3, new NavDestinationClickListener(this, 2));

        View findViewById4 = ((ActivityNavDestinationBinding) getBinding()).getRoot().findViewById(R.id.iv_close);
        if (findViewById4 != null) {
            ViewExtensions.setOnClick(findViewById4, new NavDestinationClickListener(this, 3));
        }

        // The title shows the search keyword when there is one, else the place name
        if (this.searchKeyword == null || StringsKt.isBlank(this.searchKeyword)) {
            TextView textView2 = (TextView) ((ActivityNavDestinationBinding) getBinding()).getRoot().findViewById(R.id.tv_title);
            if (textView2 != null) {
                textView2.setText(this.poiName);
            }
        } else {
            TextView textView3 = (TextView) ((ActivityNavDestinationBinding) getBinding()).getRoot().findViewById(R.id.tv_title);
            if (textView3 != null) {
                textView3.setText(this.searchKeyword);
            }
        }

        // The camera moves and the marker is added only when a position is already known. No
        // location request is made on this screen, so without a position the camera is not moved.
        // changeLatLng moves the centre and keeps the current zoom.
        LatLng latLng = LifePoiNavigator.getInstance().latLng;
        if (latLng != null) {
            ((ActivityNavDestinationBinding) getBinding()).mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            MapView map = ((ActivityNavDestinationBinding) getBinding()).mapView;
            Intrinsics.checkNotNullExpressionValue(map, "mapView");
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.icon_location);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title("");
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(decodeResource));
            map.getMap().addMarker(markerOptions);
        }
        ((ActivityNavDestinationBinding) getBinding()).mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
    }

    public static final void startNavigation(NavDestinationActivity navDestinationActivity) {
        AmapNaviType amapNaviType;
        // Built from the fields read in initView, so a missing extra arrives here as null.
        Poi poi = new Poi(navDestinationActivity.poiName, navDestinationActivity.destinationLatLng, navDestinationActivity.poiId);
        AmapNaviType amapNaviType2 = AmapNaviType.DRIVER;
        // Stored travel mode: 0 drive, 1 ride, 2 walk
        Object a = LocalStore.get(0, "NAVI_WAY");
        // Intrinsics.areEqual compares with equals against a boxed Integer, so only an Integer
        // value can match. Any other value or type, including nothing stored, falls to the last
        // branch and gives DRIVER. Example: stored 2 gives WALK, stored 7 gives DRIVER.
        if (Intrinsics.areEqual(a, 0)) {
            amapNaviType = amapNaviType2;
        } else if (Intrinsics.areEqual(a, 2)) {
            amapNaviType = AmapNaviType.WALK;
        } else {
            amapNaviType = Intrinsics.areEqual(a, 1) ? AmapNaviType.RIDE : amapNaviType2;
        }
        // Start and waypoint list are null and only the end Poi is given, with page type NAVI and
        // no callback.
        AmapNaviPage.getInstance().showRouteActivity(navDestinationActivity, new AmapNaviParams(null, null, poi, amapNaviType, AmapPageType.NAVI), null);
    }

}
