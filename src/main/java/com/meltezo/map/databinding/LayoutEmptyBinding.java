/*
 * Base binding with no view fields; it hands the caller's local field count to ViewDataBinding.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyBinding extends ViewDataBinding {
    public LayoutEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
