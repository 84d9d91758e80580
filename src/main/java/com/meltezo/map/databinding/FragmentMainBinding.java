/*
 * Holds every view of a map home screen: a map view from the com.amap maps library, five address
 * buttons with their labels, three navigation mode buttons, search, light, weather, location and
 * more controls, an ad frame and status text. The constructor takes all twenty-three views and
 * stores them as final public fields. No logic runs here; the owning screen drives the map and
 * buttons through these references.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.maps.MapView;

public abstract class FragmentMainBinding extends ViewDataBinding {
    /**
     * Only btnAddress0 to btnAddress2 are ShapeLinearLayout; btnAddress3 and btnAddress4 are plain
     * LinearLayout. Code that loops over all five must use a common supertype such as View.
     */
    public final ShapeLinearLayout btnAddress0;
    public final ShapeLinearLayout btnAddress1;
    public final ShapeLinearLayout btnAddress2;
    public final LinearLayout btnAddress3;
    public final LinearLayout btnAddress4;
    public final RelativeLayout btnLight;
    public final ImageView btnLocation;
    public final TextView btnMore;
    /**
     * The drive, ride and walk buttons share one type, so the argument order alone decides which
     * is which.
     */
    public final ShapeLinearLayout btnNaviDrive;
    public final ShapeLinearLayout btnNaviRide;
    public final ShapeLinearLayout btnNaviWalk;
    public final ShapeLinearLayout btnSearch;
    public final RelativeLayout btnWeather;
    public final TextView endAddressText;
    public final FrameLayout flAd;
    public final ImageView ivAddressIcon;
    public final MapView mapView;
    public final View statusBarView;
    public final TextView tvAddressLabel;
    /**
     * Three TextViews numbered 0 to 2, matching the numbering of the first three address buttons.
     */
    public final TextView tvAddressAdd0;
    public final TextView tvAddressAdd1;
    public final TextView tvAddressAdd2;
    public final TextView approvalText;

    /**
     * With this many arguments and repeated types, a reordered call compiles yet binds the wrong
     * views.
     */
    public FragmentMainBinding(Object bindingComponent, View root, ShapeLinearLayout btnAddress0, ShapeLinearLayout btnAddress1, ShapeLinearLayout btnAddress2, LinearLayout btnAddress3, LinearLayout btnAddress4, RelativeLayout btnLight, ImageView btnLocation, TextView btnMore, ShapeLinearLayout btnNaviDrive, ShapeLinearLayout btnNaviRide, ShapeLinearLayout btnNaviWalk, ShapeLinearLayout btnSearch, RelativeLayout btnWeather, TextView endAddressText, FrameLayout flAd, ImageView ivAddressIcon, MapView mapView, View statusBarView, TextView tvAddressLabel, TextView tvAddressAdd0, TextView tvAddressAdd1, TextView tvAddressAdd2, TextView approvalText) {
        // Zero local fields, so the base class registers no observers.
        super(bindingComponent, root, 0);
        this.btnAddress0 = btnAddress0;
        this.btnAddress1 = btnAddress1;
        this.btnAddress2 = btnAddress2;
        this.btnAddress3 = btnAddress3;
        this.btnAddress4 = btnAddress4;
        this.btnLight = btnLight;
        this.btnLocation = btnLocation;
        this.btnMore = btnMore;
        this.btnNaviDrive = btnNaviDrive;
        this.btnNaviRide = btnNaviRide;
        this.btnNaviWalk = btnNaviWalk;
        this.btnSearch = btnSearch;
        this.btnWeather = btnWeather;
        this.endAddressText = endAddressText;
        this.flAd = flAd;
        this.ivAddressIcon = ivAddressIcon;
        this.mapView = mapView;
        this.statusBarView = statusBarView;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAddressAdd0 = tvAddressAdd0;
        this.tvAddressAdd1 = tvAddressAdd1;
        this.tvAddressAdd2 = tvAddressAdd2;
        this.approvalText = approvalText;
    }
}
