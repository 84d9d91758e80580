/*
 * Takes its three views straight from the caller and passes them up, leaving root tagging and the
 * first rebind to whoever builds it. Since the constructor never calls invalidateAll, the flag
 * keeps its initial all-ones value and hasPendingBindings stays true until executeBindings first
 * runs.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.csks.eyesatellite.R;

/** Built by the app's mapper from the views it collects (slot 0 the root). */
public class ItemHomeTabLayoutBindingImpl extends ItemHomeTabLayoutBinding {
    /**
     * Slot 0 belongs to the root, so with tv_name at 1 and view_indicator at 2, a mapBindings call
     * for this layout needs three slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.view_indicator, 2);
    }

    public ItemHomeTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, ShapeTextView viewIndicator, TextView tvName) {
        super(bindingComponent, root, rootLayout, viewIndicator, tvName);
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
