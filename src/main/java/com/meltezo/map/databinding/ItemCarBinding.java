/*
 * Base type for a binding with no view fields; it only forwards the caller's local field count to
 * ViewDataBinding.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCarBinding extends ViewDataBinding {
    public ItemCarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
