/*
 * Fills the calculation screen's binding from its view tree. Seven view ids map to slots 1 to 7,
 * mapBindings builds the slot array with the root in slot 0, and the constructor passes every
 * mapped slot to the superclass. A lock-guarded dirty flag then tracks whether a bind is pending.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csks.eyesatellite.R;

public class ActivityCalculationBindingImpl extends ActivityCalculationBinding {
    /**
     * View id to slot. Slot 0 is never mapped because it holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The initial -1 makes hasPendingBindings true before any bind pass.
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
        viewIdMap.put(R.id.top_bar, 1);
        viewIdMap.put(R.id.btn_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.text1, 4);
        viewIdMap.put(R.id.edit1, 5);
        viewIdMap.put(R.id.text2, 6);
        viewIdMap.put(R.id.edit2, 7);
    }

    public ActivityCalculationBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Length 8 covers the root in slot 0 and the highest mapped slot, 7.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityCalculationBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // All seven mapped views reach the superclass in the order 2, 5, 7, 4, 6, 1, 3. Slot 1 is
        // cast only to View.
        super(dataBindingComponent, view, (ImageView) bindings[2], (EditText) bindings[5], (EditText) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[1], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves the binding dirty with a rebind queued.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requested outside the lock; it schedules executeBindings rather than running it.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means clean, and every other value means a bind is still owed.
            if (this.dirtyFlags == 0) {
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
