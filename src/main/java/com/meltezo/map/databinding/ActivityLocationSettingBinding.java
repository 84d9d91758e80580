/*
 * References four views of a location setting layout, set once by the constructor: an add-address
 * text, a back icon, an address list and a title bar.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
    public final TextView btnAddAddress;
    public final ImageView btnBack;
    public final RecyclerView rvAddress;
    public final View titleBar;

    public ActivityLocationSettingBinding(Object bindingComponent, View root, TextView btnAddAddress, ImageView btnBack, RecyclerView rvAddress, View titleBar) {
        // With 0 local fields, no view here updates from observed data.
        super(bindingComponent, root, 0);
        this.btnAddAddress = btnAddAddress;
        this.btnBack = btnBack;
        this.rvAddress = rvAddress;
        this.titleBar = titleBar;
    }
}
