/*
 * Base type for a binding with no view fields; subclasses choose the local field count passed up
 * to ViewDataBinding.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCommonAddressSearchHistoryBinding extends ViewDataBinding {
    public ItemCommonAddressSearchHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
