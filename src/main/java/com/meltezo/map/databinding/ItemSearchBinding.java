/*
 * Holds two text views as public final fields, fixed at construction, and registers zero observed
 * local fields with the base class.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchBinding extends ViewDataBinding {
    public final TextView tvAddress;
    public final TextView tvTitle;

    public ItemSearchBinding(Object bindingComponent, View root, TextView tvAddress, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }
}
