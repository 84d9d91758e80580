/*
 * Holds the views of a life-style screen with two lists, each paired with an empty-state TextView
 * and a more button. It also holds two ShapeLinearLayout action buttons, an ad frame, location and
 * weather text, and a status bar view. All fifteen views are handed in once and stored as final
 * fields.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentLifeBinding extends ViewDataBinding {
    /**
     * btnLifeBeautifulMore, rcvBeautiful and tvBeautifulEmpty form one list group, and the Gourmet
     * fields form the other. Callers show the empty text when the matching list has nothing to
     * display.
     */
    public final TextView btnLifeBeautifulMore;
    /**
     * Compass and flash actions use ShapeLinearLayout, while the two more buttons are plain
     * TextViews.
     */
    public final ShapeLinearLayout btnLifeCompass;
    public final ShapeLinearLayout btnLifeFlash;
    public final TextView btnLifeGourmetMore;
    public final FrameLayout flAd;
    public final RecyclerView rcvBeautiful;
    public final RecyclerView rcvGourmet;
    public final TextView tvBeautifulEmpty;
    public final TextView tvGourmetEmpty;
    public final TextView tvLifeLocal;
    public final TextView tvWeather;
    public final TextView tvTemperature;
    public final TextView tvHighTemperature;
    public final TextView tvLowTemperature;
    public final View statusBar;

    /**
     * Ten of the arguments are TextViews, so their order alone decides which label each field
     * points at.
     */
    public FragmentLifeBinding(Object bindingComponent, View root, TextView btnLifeBeautifulMore, ShapeLinearLayout btnLifeCompass, ShapeLinearLayout btnLifeFlash, TextView btnLifeGourmetMore, FrameLayout flAd, RecyclerView rcvBeautiful, RecyclerView rcvGourmet, TextView tvBeautifulEmpty, TextView tvGourmetEmpty, TextView tvLifeLocal, TextView tvWeather, TextView tvTemperature, TextView tvHighTemperature, TextView tvLowTemperature, View statusBar) {
        // Count 0: no observable fields.
        super(bindingComponent, root, 0);
        this.btnLifeBeautifulMore = btnLifeBeautifulMore;
        this.btnLifeCompass = btnLifeCompass;
        this.btnLifeFlash = btnLifeFlash;
        this.btnLifeGourmetMore = btnLifeGourmetMore;
        this.flAd = flAd;
        this.rcvBeautiful = rcvBeautiful;
        this.rcvGourmet = rcvGourmet;
        this.tvBeautifulEmpty = tvBeautifulEmpty;
        this.tvGourmetEmpty = tvGourmetEmpty;
        this.tvLifeLocal = tvLifeLocal;
        this.tvWeather = tvWeather;
        this.tvTemperature = tvTemperature;
        this.tvHighTemperature = tvHighTemperature;
        this.tvLowTemperature = tvLowTemperature;
        this.statusBar = statusBar;
    }
}
