/*
 * Holds an image, a ShapeLinearLayout and a text view as public final fields, assigned once by a
 * subclass.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemNearBinding extends ViewDataBinding {
    public final ImageView ivType;
    public final ShapeLinearLayout btnAction;
    public final TextView tvTitle;

    public ItemNearBinding(Object bindingComponent, View root, ImageView ivType, ShapeLinearLayout btnAction, TextView tvTitle) {
        // Zero local fields: no observed object is tracked.
        super(bindingComponent, root, 0);
        this.ivType = ivType;
        this.btnAction = btnAction;
        this.tvTitle = tvTitle;
    }
}
