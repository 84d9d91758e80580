/*
 * Fills the car-list screen's binding from its view tree. Six view ids map to slots 1 to 6,
 * mapBindings gathers the views into an array with the root in slot 0, and four of them become
 * superclass fields. A dirty flag guarded by this instance's lock then tracks whether a bind pass
 * is pending.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.csks.eyesatellite.R;

public class ActivityCarListBindingImpl extends ActivityCarListBinding {
    /**
     * Six entries using slots 1 to 6. Slot 0 belongs to the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero at creation, so hasPendingBindings starts out true.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        viewIdMap.put(R.id.rl_top, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.recycler_view, 3);
        viewIdMap.put(R.id.ll_no_data, 4);
        viewIdMap.put(R.id.ll_btn, 5);
        viewIdMap.put(R.id.layout_add, 6);
    }

    public ActivityCarListBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Array length 7 is the highest slot, 6, plus one for the root.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityCarListBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 goes first, then 6, 3 and 1. The add button's slot 6 is passed ahead of the list
        // and top bar.
        super(dataBindingComponent, view, (ImageView) bindings[2], (ShapeFrameLayout) bindings[6], (RecyclerView) bindings[3], (RelativeLayout) bindings[1]);
        // Slots 5 and 4 are read only into these locals and are not kept as fields.
        LinearLayout llBtn = (LinearLayout) bindings[5];
        LinearLayout llNoData = (LinearLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Flags the binding dirty and requests a rebind straight away.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 means a rebind is owed; executeBindings sets it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                // A zero flag means no rebind is owed.
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
