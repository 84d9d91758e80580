/*
 * Keeps references to a weather screen's back button, a title bar view and eight TextViews for
 * city, date and temperature text. The constructor stores each view as passed, and the class holds
 * no logic.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView tvCity;
    public final TextView tvDate;
    public final View titleBar;
    public final TextView tvTemperature;
    public final TextView tvInfo;
    public final TextView tvFutureTemperature;
    public final TextView tvTemperatureWithUnit;
    public final TextView tvHighTemperature;
    public final TextView tvLowTemperature;

    /**
     * Nine of the ten arguments are TextView, or a View that a TextView also satisfies. Argument
     * order is therefore the only guard against a swapped label.
     */
    public ActivityWeatherBinding(Object bindingComponent, View root, ImageView btnBack, TextView tvCity, TextView tvDate, View titleBar, TextView tvTemperature, TextView tvInfo, TextView tvFutureTemperature, TextView tvTemperatureWithUnit, TextView tvHighTemperature, TextView tvLowTemperature) {
        // Zero local fields, so every text update comes from callers writing to these views.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.titleBar = titleBar;
        this.tvTemperature = tvTemperature;
        this.tvInfo = tvInfo;
        this.tvFutureTemperature = tvFutureTemperature;
        this.tvTemperatureWithUnit = tvTemperatureWithUnit;
        this.tvHighTemperature = tvHighTemperature;
        this.tvLowTemperature = tvLowTemperature;
    }
}
