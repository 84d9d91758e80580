/*
 * Base binding with no view fields; it passes the caller's local field count straight to
 * ViewDataBinding.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMemoBinding extends ViewDataBinding {
    public ItemMemoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
