/*
 * Binding base for a layout that exposes no view fields; it only forwards the root and local field
 * count to ViewDataBinding.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRejectPermissionTipsBinding extends ViewDataBinding {
    public DialogRejectPermissionTipsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
