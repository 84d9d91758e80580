/*
 * Base binding with no view fields; the local field count comes from the subclass and goes
 * straight to ViewDataBinding.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopupMenuBinding extends ViewDataBinding {
    public LayoutPopupMenuBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
