/*
 * Binds the layout's single ShapeTextView to LayoutNewEmptyViewBinding after mapBindings resolves
 * it from a two-slot array. The constructor clears the tag on the LinearLayout in slot 0, tags the
 * root and queues a rebind. Afterwards the dirty flag under the object's lock moves from 1 to 0
 * when executeBindings runs, with no view update.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.csks.eyesatellite.R;

public class LayoutNewEmptyViewBindingImpl extends LayoutNewEmptyViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // With one id, mapBindings gets two slots: slot 0 and the ShapeTextView in slot 1.
        sViewsWithIds.put(R.id.must_request_permission_any, 1);
    }

    public LayoutNewEmptyViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutNewEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes mustRequestPermissionView, the only view the base class keeps. A view of
        // another type under that id fails this cast with ClassCastException.
        super(bindingComponent, root
            , (ShapeTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
