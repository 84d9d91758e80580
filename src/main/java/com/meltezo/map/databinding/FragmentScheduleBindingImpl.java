/*
 * Binds a LinearLayout-rooted fragment layout with three views: must_manager_tv,
 * must_recycler_view and must_add_any. The constructor maps them by id, passes them to the parent
 * class and requests a first binding pass. Since nothing is bound, that pass only clears the dirty
 * flag.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_manager_tv, 1);
        sViewsWithIds.put(R.id.must_recycler_view, 2);
        sViewsWithIds.put(R.id.must_add_any, 3);
    }

    public FragmentScheduleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: must_add_any from slot 3 is the first argument and
        // must_manager_tv from slot 1 is the second.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeLinearLayout) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
            // Reads the flag under the same lock as the writes in invalidateAll and
            // executeBindings, so the answer agrees with the latest completed write from any
            // thread.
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
