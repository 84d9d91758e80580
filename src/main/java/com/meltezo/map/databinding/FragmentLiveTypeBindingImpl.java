/*
 * Concrete binding for a ConstraintLayout root that holds one RecyclerView, which is found by id
 * and handed to FragmentLiveTypeBinding. The parent is built with zero observed fields, so
 * onFieldChange has nothing to react to and always returns false. executeBindings only clears the
 * flag that invalidateAll set.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class FragmentLiveTypeBindingImpl extends FragmentLiveTypeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentLiveTypeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and recyclerView at 1, where sViewsWithIds places it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentLiveTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings stays true
        // until it runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first executeBindings, because
                // invalidateAll leaves the flag at 1.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
