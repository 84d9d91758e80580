/*
 * Abstract base that keeps the layout's one ShapeTextView and offers an inflate shortcut. Its
 * fixed LOCAL_FIELD_COUNT of 0 matches the 0 passed to ViewDataBinding.
 */
package com.meltezo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csks.eyesatellite.R;

public abstract class LayoutNewEmptyViewBinding extends ViewDataBinding {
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

    /**
     * Inflates with a null parent and without attaching, so the caller adds the returned root to a
     * hierarchy.
     */
    public static LayoutNewEmptyViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_new_empty_view, null, false);
    }
}
