/*
 * Keeps the views of an address settings screen: home, company and school address rows, each a
 * TextView with an edit ImageView. It also holds an add button, an ad frame, a list and a title
 * bar. Callers fill and wire these views; the class stores them only.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLocationSettingBinding extends ViewDataBinding {
    public final TextView btnAddAddress;
    public final FrameLayout flAd;
    /**
     * The three edit images and the three address TextViews are passed in company, home, school
     * order. A caller pairing them by index must follow that order.
     */
    public final ImageView ivEditCompanyAddress;
    public final ImageView ivEditHomeAddress;
    public final ImageView ivEditSchoolAddress;
    public final RecyclerView recyclerView;
    public final View titleBar;
    public final TextView tvCompanyAddress;
    public final TextView tvHomeAddress;
    public final TextView tvSchoolAddress;

    /**
     * Argument order keeps the ImageViews and TextViews in two separate runs of the same type, so
     * a swap within a run compiles.
     */
    public FragmentLocationSettingBinding(Object bindingComponent, View root, TextView btnAddAddress, FrameLayout flAd, ImageView ivEditCompanyAddress, ImageView ivEditHomeAddress, ImageView ivEditSchoolAddress, RecyclerView recyclerView, View titleBar, TextView tvCompanyAddress, TextView tvHomeAddress, TextView tvSchoolAddress) {
        super(bindingComponent, root, 0);
        this.btnAddAddress = btnAddAddress;
        this.flAd = flAd;
        this.ivEditCompanyAddress = ivEditCompanyAddress;
        this.ivEditHomeAddress = ivEditHomeAddress;
        this.ivEditSchoolAddress = ivEditSchoolAddress;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvHomeAddress = tvHomeAddress;
        this.tvSchoolAddress = tvSchoolAddress;
    }
}
