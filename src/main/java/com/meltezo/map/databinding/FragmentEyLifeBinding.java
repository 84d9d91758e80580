/*
 * Holds the views of a life-style screen: an ad frame, four LinearLayout entry rows, a material
 * TabLayout over a ViewPager2, a title bar and five TextViews for location and weather figures.
 * All are supplied once through the constructor and kept as final public fields.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEyLifeBinding extends ViewDataBinding {
    public final FrameLayout flAd;
    public final LinearLayout llMyCar;
    public final LinearLayout llNearbyFood;
    public final LinearLayout llPlacesFolder;
    public final LinearLayout llScenicSpot;
    /**
     * A material TabLayout paired with a ViewPager2. Linking the two is left to the code that uses
     * this binding.
     */
    public final TabLayout tabLayout;
    public final TextView tvLifeLocal;
    public final TextView tvWeather;
    public final TextView tvTemperature;
    public final TextView tvHighTemperature;
    public final TextView tvLowTemperature;
    public final View titleBar;
    public final ViewPager2 viewPager;

    /**
     * The four LinearLayout arguments sit next to each other, and so do the five TextView
     * arguments. A swap within either run compiles without error.
     */
    public FragmentEyLifeBinding(Object bindingComponent, View root, FrameLayout flAd, LinearLayout llMyCar, LinearLayout llNearbyFood, LinearLayout llPlacesFolder, LinearLayout llScenicSpot, TabLayout tabLayout, TextView tvLifeLocal, TextView tvWeather, TextView tvTemperature, TextView tvHighTemperature, TextView tvLowTemperature, View titleBar, ViewPager2 viewPager) {
        // No observable fields (count 0).
        super(bindingComponent, root, 0);
        this.flAd = flAd;
        this.llMyCar = llMyCar;
        this.llNearbyFood = llNearbyFood;
        this.llPlacesFolder = llPlacesFolder;
        this.llScenicSpot = llScenicSpot;
        this.tabLayout = tabLayout;
        this.tvLifeLocal = tvLifeLocal;
        this.tvWeather = tvWeather;
        this.tvTemperature = tvTemperature;
        this.tvHighTemperature = tvHighTemperature;
        this.tvLowTemperature = tvLowTemperature;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
