/*
 * Holds the views of a location setting layout, all set once in the constructor. It has three
 * fixed slots, each with an add text and an edit icon, plus an add-address button, a list of
 * further locations and an ad container.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityEyLocationSettingBinding extends ViewDataBinding {
    public final ShapeLinearLayout btnAddAddress;
    public final ImageView btnBack;
    public final FrameLayout flAd;
    public final ImageView ivEditCompanyAddress;
    public final ImageView ivEditHomeAddress;
    public final ImageView ivEditSchoolAddress;
    public final RecyclerView rvLocationInfo;
    public final View titleBar;
    public final TextView tvAddCompany;
    public final TextView tvAddHome;
    public final TextView tvAddSchool;

    public ActivityEyLocationSettingBinding(Object bindingComponent, View root, ShapeLinearLayout btnAddAddress, ImageView btnBack, FrameLayout flAd, ImageView ivEditCompanyAddress, ImageView ivEditHomeAddress, ImageView ivEditSchoolAddress, RecyclerView rvLocationInfo, View titleBar, TextView tvAddCompany, TextView tvAddHome, TextView tvAddSchool) {
        // With 0 local fields nothing is observed, so slot texts and icons are shown or changed
        // only by code.
        super(bindingComponent, root, 0);
        this.btnAddAddress = btnAddAddress;
        this.btnBack = btnBack;
        this.flAd = flAd;
        // Each slot has its own edit icon and add text field, so every slot is wired separately.
        this.ivEditCompanyAddress = ivEditCompanyAddress;
        this.ivEditHomeAddress = ivEditHomeAddress;
        this.ivEditSchoolAddress = ivEditSchoolAddress;
        this.rvLocationInfo = rvLocationInfo;
        this.titleBar = titleBar;
        this.tvAddCompany = tvAddCompany;
        this.tvAddHome = tvAddHome;
        this.tvAddSchool = tvAddSchool;
    }
}
