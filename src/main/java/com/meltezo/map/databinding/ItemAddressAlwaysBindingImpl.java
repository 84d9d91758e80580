/*
 * Holds a binding whose views are supplied from outside; the constructor only passes them up and
 * neither tags the root nor requests a rebind. Because it never calls invalidateAll, the dirty
 * flag keeps its initial all-ones value, so hasPendingBindings reports true until the first
 * executeBindings zeroes it.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeConstraintLayout;
import com.csks.eyesatellite.R;

/** Built by the app's mapper from the views it collects (slot 0 the root). */
public class ItemAddressAlwaysBindingImpl extends ItemAddressAlwaysBinding {
    /**
     * Eight ids map to slots 1 to 8, so a mapBindings call for this layout needs nine slots, with
     * slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_address, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.iv_edit_address, 4);
        sViewsWithIds.put(R.id.iv_delete_address, 5);
        sViewsWithIds.put(R.id.ll_edit, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.tv_add_address, 8);
    }

    public ItemAddressAlwaysBindingImpl(DataBindingComponent bindingComponent, View root, ShapeConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only bit 0 is ever set here; any non-zero value counts as pending, so a single bit is
        // enough.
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
