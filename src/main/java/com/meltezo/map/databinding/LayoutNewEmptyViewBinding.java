package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNewEmptyViewBinding extends ViewDataBinding {
    /**
     * Must stay equal to the literal 0 passed to super below, which does not read this constant.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final com.allen.library.shape.ShapeTextView mustRequestPermissionView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LayoutNewEmptyViewBinding(Object _bindingComponent, View _root
        , com.allen.library.shape.ShapeTextView mustRequestPermissionView
        ) {
        super(_bindingComponent, _root, 0);
        this.mustRequestPermissionView = mustRequestPermissionView;
    }
}
