/*
 * Hands a list view and an included white title bar, found under a LinearLayoutCompat root, to
 * ActivityTravelPrecautionsBinding. mapBindings runs once with a three-slot array. After that, the
 * dirty flag methods are the whole life cycle: invalidateAll raises the flag and executeBindings
 * clears it.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

@SuppressWarnings("unchecked")
public class ActivityTravelPrecautionsBindingImpl extends ActivityTravelPrecautionsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rcv_list, 2);
    }

    public ActivityTravelPrecautionsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 slots: the root at 0, the title bar include at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityTravelPrecautionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list at slot 2 comes before the title bar at slot 1 because the superclass declares
        // its parameters in that order.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? IncludeTitleBarWhiteBinding.bind((View) bindings[1]) : null
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // The tag lets the binding be found again from its root view.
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
        // No observable fields are registered, so change notices never mark anything dirty.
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
