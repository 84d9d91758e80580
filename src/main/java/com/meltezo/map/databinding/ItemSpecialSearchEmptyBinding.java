/*
 * Base binding with no view fields; each subclass supplies the local field count handed to
 * ViewDataBinding.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpecialSearchEmptyBinding extends ViewDataBinding {
    public ItemSpecialSearchEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
