/*
 * Binds a fragment layout holding a RecyclerView and an empty-state LinearLayout, with no data
 * variables. The constructor maps the inflated tree into a three-slot array, passes the two child
 * views to the parent class, then marks the binding dirty. executeBindings later only clears the
 * dirty flag, and hasPendingBindings reports whether that has happened yet.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class FragmentHistoryChildBindingImpl extends FragmentHistoryChildBinding {

    /**
     * Maps view ids to their slot in the bindings array, with slot 0 left for the root:
     * recyclerViewHistory lands in bindings[1] and ll_empty in bindings[2].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewHistory, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
    }

    public FragmentHistoryChildBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 3 must exceed every slot number in sViewsWithIds; here the highest is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentHistoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
