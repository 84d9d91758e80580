/*
 * Wires the views of the select-place screen into the fields of ActivitySelectPlaceBinding, and
 * binds no data expressions. The public constructor walks the view tree once through mapBindings,
 * which uses sViewsWithIds to put each found view in a fixed slot. The private constructor then
 * hands those slots to the superclass. The only mutable state is mDirtyFlags, guarded by the
 * object's monitor: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

@SuppressWarnings("unchecked")
public class ActivitySelectPlaceBindingImpl extends ActivitySelectPlaceBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so these
     * ids take slots 1 to 13.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.ll_title_container, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.edit_location, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.stv_search_enter, 7);
        sViewsWithIds.put(R.id.layout_history, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.rcv_history, 11);
        sViewsWithIds.put(R.id.layout_search_result, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }

    public ActivitySelectPlaceBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 14 given to mapBindings is the size of the array, one more than the highest slot,
        // 13. Adding a view at slot 14 means raising this to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySelectPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 3
        // comes first. Each cast must match the view's class in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Writing 1 here makes hasPendingBindings return true until the first executeBindings
        // runs.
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
