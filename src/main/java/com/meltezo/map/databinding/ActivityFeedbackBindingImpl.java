/*
 * Fills the feedback screen's binding from its view tree. Six view ids map to slots 1 to 6,
 * mapBindings gathers the matching views into an array with the root at slot 0, and every mapped
 * slot is passed to the superclass. A dirty flag guarded by this instance's lock then records
 * whether a bind pass is still due.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.csks.eyesatellite.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    /**
     * Six entries on slots 1 to 6, with slot 0 left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts nonzero so the binding counts as pending before its first bind.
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
        viewIdMap.put(R.id.et_content, 3);
        viewIdMap.put(R.id.tv_size, 4);
        viewIdMap.put(R.id.et_contact, 5);
        viewIdMap.put(R.id.bt_commit, 6);
    }

    public ActivityFeedbackBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Length 7 holds the root and the six mapped slots.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityFeedbackBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // All six views reach the superclass in the order 6, 5, 3, 2, 1, 4. The two edit texts go
        // in as contact, slot 5, then content, slot 3.
        super(dataBindingComponent, view, (ShapeTextView) bindings[6], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just before this, once mapBindings had used it.
        setRootTag(view);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings to run later.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag drops to 0 only in executeBindings.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a bind pass consists only of this reset.
            this.dirtyFlags = 0;
        }
    }
}
