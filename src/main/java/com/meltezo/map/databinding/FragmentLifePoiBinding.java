/*
 * Holds the views of a list screen that also shows a city label, weather text and an ad frame. The
 * constructor stores all seven as final fields.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLifePoiBinding extends ViewDataBinding {
    public final FrameLayout flAd;
    public final RecyclerView recyclerView;
    /**
     * Typed as a TextView despite the sp prefix.
     */
    public final TextView spCity;
    public final View statusBar;
    public final TextView tvTemperature;
    public final TextView tvWeather;
    /**
     * A single TextView for the temperature range, where other screens use separate high and low
     * fields.
     */
    public final TextView tvTemperatureRange;

    public FragmentLifePoiBinding(Object bindingComponent, View root, FrameLayout flAd, RecyclerView recyclerView, TextView spCity, View statusBar, TextView tvTemperature, TextView tvWeather, TextView tvTemperatureRange) {
        super(bindingComponent, root, 0);
        this.flAd = flAd;
        this.recyclerView = recyclerView;
        this.spCity = spCity;
        this.statusBar = statusBar;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
        this.tvTemperatureRange = tvTemperatureRange;
    }
}
