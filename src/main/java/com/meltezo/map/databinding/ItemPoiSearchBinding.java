/*
 * Holds three text views as public final fields, set once through the constructor, and tells the
 * base class it observes no local fields.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPoiSearchBinding extends ViewDataBinding {
    public final TextView tvAddress;
    public final TextView tvDistance;
    public final TextView tvTitle;

    public ItemPoiSearchBinding(Object bindingComponent, View root, TextView tvAddress, TextView tvDistance, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }
}
