/*
 * Binds a layout without collecting any child views. The constructor records the binding on the
 * root and requests one rebind, after which executeBindings just zeroes the flag.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_car by id; it has no binding expressions, so a rebind only clears the dirty flag. */
public class ItemCarBindingImpl extends ItemCarBinding {
    public ItemCarBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No observed fields are registered, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Records this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
