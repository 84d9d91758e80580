/*
 * Exposes an icon and a title text as fields, and inflate creates the layout and its binding in
 * one call.
 */
package com.meltezo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csks.eyesatellite.R;

public abstract class ItemMainTabBinding extends ViewDataBinding {
    public final ImageView mustIconIv;
    public final TextView mustTitleTv;

    public ItemMainTabBinding(Object bindingComponent, View root, ImageView mustIconIv, TextView mustTitleTv) {
        super(bindingComponent, root, 0);
        this.mustIconIv = mustIconIv;
        this.mustTitleTv = mustTitleTv;
    }

    public static ItemMainTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the new view is added to parent; either way the binding of
        // the inflated root is returned.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_tab, parent, attachToParent);
    }
}
