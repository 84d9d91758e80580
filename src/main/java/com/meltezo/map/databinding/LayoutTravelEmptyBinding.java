/*
 * Base binding with no view fields; it forwards the given local field count to ViewDataBinding
 * unchanged.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTravelEmptyBinding extends ViewDataBinding {
    public LayoutTravelEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
