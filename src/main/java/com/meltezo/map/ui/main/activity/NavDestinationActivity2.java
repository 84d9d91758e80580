/*
 * Start and end are each held as a name, a coordinate and a POI id, and the name "MY_ADDRESS"
 * marks the user's own position. Place picks arrive as SelectPlaceResultEvent on the main thread
 * and go to setDestination or setStart, depending on selectingDestination. Location updates from
 * LifePoiNavigator refresh myAddress and recentre the map; markerAdded, shared with initView,
 * keeps the location marker to one. startNavigation turns the current start, end and travelType
 * into Pois and opens the AMap route page, but does nothing until a first location update has set
 * myAddress.
 */
package com.meltezo.map.ui.main.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.text.StringsKt;

import location.LocationCallback;

import org.greenrobot.eventbus.Subscribe;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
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
import com.meltezo.map.databinding.ActivityNavDestination2Binding;
import com.meltezo.map.event.SelectPlaceResultEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import toast.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;

import com.meltezo.map.utils.AdDisplayHelper;

import app.ui.actions.LifePoiNavigator;

import app.map.callbacks.NavDestination2ClickListener;

/**
 * Route planner with an editable start and end. The start defaults to the user's own position, the
 * end comes from intent extras, and position fixes arrive through onLocationChanged.
 */
public final class NavDestinationActivity2 extends BaseActivity<ActivityNavDestination2Binding> implements LocationCallback {
    /**
     * Stays null until setStart copies a named Poi; an own-position start never sets it.
     */
    public LatLng startLatLng;
    /**
     * Set by whichever of initView or onLocationChanged places the location marker first, so those
     * two paths add at most one such marker.
     */
    public boolean markerAdded;
    /**
     * Null until the first location update; startNavigation checks it before anything else and
     * returns silently while it is null.
     */
    public AddressBean myAddress;
    public LatLng endLatLng;
    /**
     * From the TRAVEL_TYPE extra, default 0; startNavigation maps 1 to RIDE, 2 to WALK and every
     * other value to DRIVER.
     */
    public int travelType;
    /**
     * Names and ids start as empty strings, not null, so isBlank can be called on them directly;
     * an empty name counts as unset.
     */
    public String startName = "";
    public String startPoiId = "";
    public String endName = "";
    public String endPoiId = "";
    /**
     * While true, place picks go to the end; while false, they go to the start. It starts true.
     */
    public boolean selectingDestination = true;


    @Override
    public final void onCreate(Bundle bundle) {
        // MapView needs each lifecycle call of its activity forwarded; onCreate passes the saved
        // bundle so the map can restore itself.
        super.onCreate(bundle);
        ((ActivityNavDestination2Binding) getBinding()).mapView.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ActivityNavDestination2Binding) getBinding()).mapView.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ActivityNavDestination2Binding) getBinding()).mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ActivityNavDestination2Binding) getBinding()).mapView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Throws if outState is null; the map saves its state into the same bundle.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        ((ActivityNavDestination2Binding) getBinding()).mapView.onSaveInstanceState(bundle);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_nav_destination2;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(((ActivityNavDestination2Binding) getBinding()).titleBar);
        immersionBar.init();

        this.endLatLng = (LatLng) getIntent().getParcelableExtra("DESTINATION_LATLNG");
        // String.valueOf turns a missing extra into the text "null", which is not blank, so
        // setDestination accepts it as a real name; the POI id line behaves the same way.
        this.endName = String.valueOf(getIntent().getStringExtra("DESTINATION_ADDRESS"));
        this.endPoiId = String.valueOf(getIntent().getStringExtra("DESTINATION_POIID"));
        this.travelType = getIntent().getIntExtra("TRAVEL_TYPE", 0);
        // The destination is set first from the extras. The start is then set to the user's own
        // position, which stores "MY_ADDRESS" and shows "我的位置".
        setDestination(false, new Poi(this.endName, this.endLatLng, this.endPoiId));
        setStart(true, null);

        ActivityNavDestination2Binding activityNavDestination2Binding = (ActivityNavDestination2Binding) getBinding();

        ImageView imageView = activityNavDestination2Binding.btnBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnBack");
        // Every control routes to NavDestination2ClickListener and is told apart only by codes 0
        // to 8.
        ViewExtensions.setOnClick(imageView, new NavDestination2ClickListener(this, 0));

        ShapeTextView shapeTextView = activityNavDestination2Binding.stvLocation;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "stvLocation");
        ViewExtensions.setOnClick(shapeTextView, new NavDestination2ClickListener(this, 1));

        ShapeLinearLayout shapeLinearLayout = activityNavDestination2Binding.btnGo;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "btnGo");
        ViewExtensions.setOnClick(shapeLinearLayout, new NavDestination2ClickListener(this, 2));

        View view = activityNavDestination2Binding.btnNaviDrive;
        Intrinsics.checkNotNullExpressionValue(view, "btnNaviDrive");
        ViewExtensions.setOnClick(view, new NavDestination2ClickListener(this, 3));

        View view2 = activityNavDestination2Binding.btnNaviRide;
        Intrinsics.checkNotNullExpressionValue(view2, "btnNaviRide");
        ViewExtensions.setOnClick(view2, new NavDestination2ClickListener(this, 4));

        View view3 = activityNavDestination2Binding.btnNaviWalk;
        Intrinsics.checkNotNullExpressionValue(view3, "btnNaviWalk");
        ViewExtensions.setOnClick(view3, new NavDestination2ClickListener(this, 5));

        ImageView imageView2 = activityNavDestination2Binding.ivChangeAddress;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivChangeAddress");
        ViewExtensions.setOnClick(imageView2, new NavDestination2ClickListener(this, 6));

        LinearLayout linearLayout = activityNavDestination2Binding.llAddressStart;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llAddressStart");
        ViewExtensions.setOnClick(linearLayout, new NavDestination2ClickListener(this, 7));

        LinearLayout linearLayout2 = activityNavDestination2Binding.llAddressEnd;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llAddressEnd");
        ViewExtensions.setOnClick(linearLayout2, new NavDestination2ClickListener(this, 8));

        // performClick runs the handler installed on the matching mode button, so the initial mode
        // goes through the same path as a tap. The order here is 0 drive, 1 ride, 2 walk, matching
        // startNavigation's mapping; any other value clicks no button.
        switch (this.travelType) {
            case 0:
                view.performClick();
                break;
            case 1:
                view2.performClick();
                break;
            case 2:
                view3.performClick();
                break;
        }

        // A cached position gives an immediate marker and sets markerAdded, so later location
        // updates only recentre the map; without a cached position, the first update places the
        // marker.
        LatLng latLng = LifePoiNavigator.getInstance().latLng;
        if (latLng != null) {
            ((ActivityNavDestination2Binding) getBinding()).mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            MapView map = ((ActivityNavDestination2Binding) getBinding()).mapView;
            Intrinsics.checkNotNullExpressionValue(map, "mapView");
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.icon_location);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title("");
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(decodeResource));
            map.getMap().addMarker(markerOptions);
            this.markerAdded = true;
        }
        ((ActivityNavDestination2Binding) getBinding()).mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        // This activity is added as listener before startLocation is called, so onLocationChanged
        // is in place for the first update.
        LifePoiNavigator.getInstance().addListener(this, this, Boolean.TRUE);
        LifePoiNavigator.getInstance().startLocation();
        AdDisplayHelper.showAd(14, this, null, null);
    }

    @Override
    public final void onLocationChanged(double latitude, double longitude, String address, String title, String cityCode, String extra) {
        // Throws if cityCode is null. Every update replaces myAddress and recentres the camera,
        // even after the marker has been placed.
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        this.myAddress = new AddressBean(address, address, latitude, longitude, "", 0, 32, null);
        LatLng latLng = new LatLng(latitude, longitude);
        ((ActivityNavDestination2Binding) getBinding()).mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // Only the first located position gets a marker
        if (this.markerAdded) {
            return;
        }
        this.markerAdded = true;
        MapView map = ((ActivityNavDestination2Binding) getBinding()).mapView;
        Intrinsics.checkNotNullExpressionValue(map, "mapView");
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.icon_location);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // This marker takes the update's title, whereas the one added in initView has an empty
        // title.
        markerOptions.title(title);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(decodeResource));
        map.getMap().addMarker(markerOptions);
    }

    /**
     * Errors are ignored: myAddress keeps its last value, or stays null so that startNavigation
     * keeps doing nothing.
     */
    @Override
    public final void onLocationError(String keyword) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSelectPlaceResultEvent(SelectPlaceResultEvent selectPlaceResultEvent) {
        // Delivered on the main thread (ThreadMode.MAIN), so the setters may write to the views;
        // in both setters isMyLocation takes priority over the Poi.
        Intrinsics.checkNotNullParameter(selectPlaceResultEvent, "event");
        if (this.selectingDestination) {
            setDestination(selectPlaceResultEvent.isMyLocation(), selectPlaceResultEvent.getResult());
        } else {
            setStart(selectPlaceResultEvent.isMyLocation(), selectPlaceResultEvent.getResult());
        }
    }

    public static final void startNavigation(NavDestinationActivity2 navDestinationActivity2) {
        Poi poi;
        // Before the first location update this returns with no message, even if both places are
        // filled in.
        if (navDestinationActivity2.myAddress != null) {
            // An empty or whitespace name on either side shows the toast "出发地与目的地地址不能为空" (start
            // and destination must not be empty). setStart and setDestination leave a name empty
            // when given a null Poi or a blank name.
            if (StringsKt.isBlank(navDestinationActivity2.startName) || StringsKt.isBlank(navDestinationActivity2.endName)) {
                ToastUtils.show(navDestinationActivity2, "出发地与目的地地址不能为空");
                return;
            }
            // "MY_ADDRESS" as start lets the navigator use the current position
            Poi poi2 = Intrinsics.areEqual(navDestinationActivity2.startName, "MY_ADDRESS") ? null : new Poi(navDestinationActivity2.startName, navDestinationActivity2.startLatLng, navDestinationActivity2.startPoiId);
            // An own-position end is rebuilt from myAddress, with null parts replaced: a null name
            // or POI id becomes "" and a null latitude or longitude becomes 0.0.
            if (Intrinsics.areEqual(navDestinationActivity2.endName, "MY_ADDRESS")) {
                String addressName = navDestinationActivity2.myAddress.getAddressName();
                if (addressName == null) {
                    addressName = "";
                }
                AddressBean addressBean = navDestinationActivity2.myAddress;
                Double lat = addressBean != null ? addressBean.getLat() : null;
                double doubleValue = lat != null ? lat.doubleValue() : 0.0;
                AddressBean addressBean2 = navDestinationActivity2.myAddress;
                Double lng = addressBean2 != null ? addressBean2.getLng() : null;
                LatLng latLng = new LatLng(doubleValue, lng != null ? lng.doubleValue() : 0.0);
                AddressBean addressBean3 = navDestinationActivity2.myAddress;
                String poiId = addressBean3 != null ? addressBean3.getPoiId() : null;
                if (poiId == null) {
                    poiId = "";
                }
                poi = new Poi(addressName, latLng, poiId);
            } else {
                poi = new Poi(navDestinationActivity2.endName, navDestinationActivity2.endLatLng, navDestinationActivity2.endPoiId);
            }
            AmapNaviType amapNaviType = AmapNaviType.DRIVER;
            int i = navDestinationActivity2.travelType;
            // Example: travelType 1 gives RIDE, 2 gives WALK, and 0 or 5 give DRIVER.
            AmapNaviType amapNaviType2 = i != 1 ? i != 2 ? amapNaviType : AmapNaviType.WALK : AmapNaviType.RIDE;
            // The start Poi may be null and the waypoint list is always null; the end Poi is
            // always set.
            AmapNaviPage.getInstance().showRouteActivity(navDestinationActivity2, new AmapNaviParams(poi2, null, poi, amapNaviType2, AmapPageType.NAVI), null);
        }
    }

    // Each set bit in mask clears the matching flag (1 drive, 2 walk, 4 ride)
    public static void setTabSelected(NavDestinationActivity2 navDestinationActivity2, boolean driveSelected, boolean walkSelected, boolean rideSelected, int mask) {
        // Example: flags true, true, true with mask 6 keep drive selected and clear walk and ride;
        // mask 0 applies the flags as passed.
        if ((mask & 1) != 0) {
            driveSelected = false;
        }
        if ((mask & 2) != 0) {
            walkSelected = false;
        }
        if ((mask & 4) != 0) {
            rideSelected = false;
        }
        // Only the views' selected state changes here; travelType is not touched.
        ActivityNavDestination2Binding activityNavDestination2Binding = (ActivityNavDestination2Binding) navDestinationActivity2.getBinding();
        activityNavDestination2Binding.btnNaviDrive.setSelected(driveSelected);
        activityNavDestination2Binding.btnNaviWalk.setSelected(walkSelected);
        activityNavDestination2Binding.btnNaviRide.setSelected(rideSelected);
        TextView textView = activityNavDestination2Binding.btnNaviDrive;
        textView.setSelected(driveSelected);
        TextView textView2 = activityNavDestination2Binding.btnNaviWalk;
        textView2.setSelected(walkSelected);
        TextView textView3 = activityNavDestination2Binding.btnNaviRide;
        textView3.setSelected(rideSelected);
    }

    public final void setDestination(boolean isMyLocation, Poi poi) {
        String name;
        // Own position changes only the name and label. endLatLng and endPoiId keep their earlier
        // values, and startNavigation builds the end from myAddress instead.
        if (isMyLocation) {
            this.endName = "MY_ADDRESS";
            ((ActivityNavDestination2Binding) getBinding()).tvAddressEnd.setText("我的位置");
            return;
        }
        String emptyName = "";
        if (poi != null) {
            name = poi.getName();
        } else {
            name = null;
        }
        // A named Poi updates the label, id, name and coordinate together. If getPoiId or getName
        // returns null, the Kotlin null check throws after the label is already set and before
        // endPoiId is updated.
        if (name != null && !StringsKt.isBlank(name)) {
            if (poi != null) {
                ((ActivityNavDestination2Binding) getBinding()).tvAddressEnd.setText(poi.getName());
                String poiId = poi.getPoiId();
                Intrinsics.checkNotNullExpressionValue(poiId, "getPoiId(...)");
                this.endPoiId = poiId;
                String name2 = poi.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                this.endName = name2;
                this.endLatLng = poi.getCoordinate();
                return;
            }
            return;
        }
        ((ActivityNavDestination2Binding) getBinding()).tvAddressEnd.setText("");
        // A null Poi or a blank name clears the label and empties endName, which makes
        // startNavigation show its toast; endLatLng and endPoiId are left as they were.
        this.endName = emptyName;
    }

    /**
     * Mirrors setDestination for the start fields; an own-position start leaves startLatLng and
     * startPoiId unchanged and becomes a null start Poi in startNavigation.
     */
    public final void setStart(boolean isMyLocation, Poi poi) {
        String name;
        if (isMyLocation) {
            this.startName = "MY_ADDRESS";
            ((ActivityNavDestination2Binding) getBinding()).tvAddressStart.setText("我的位置");
            return;
        }
        String emptyName = "";
        if (poi != null) {
            name = poi.getName();
        } else {
            name = null;
        }
        // The same null-check rule applies: a null POI id throws after the start label has already
        // been updated.
        if (name != null && !StringsKt.isBlank(name)) {
            if (poi != null) {
                ((ActivityNavDestination2Binding) getBinding()).tvAddressStart.setText(poi.getName());
                String poiId = poi.getPoiId();
                Intrinsics.checkNotNullExpressionValue(poiId, "getPoiId(...)");
                this.startPoiId = poiId;
                String name2 = poi.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                this.startName = name2;
                this.startLatLng = poi.getCoordinate();
                return;
            }
            return;
        }
        ((ActivityNavDestination2Binding) getBinding()).tvAddressStart.setText("");
        // A blank or missing name clears the start, which startNavigation rejects with its toast.
        this.startName = emptyName;
    }
}
