/*
 * Fills the contact-service screen's binding from its view tree. Two view ids map to slots 1 and
 * 2, and slot 0 holds the root. Slot 1 is wrapped in its own included binding before both reach
 * the superclass. A lock-guarded dirty flag tracks pending binds, and a bind pass only clears it.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.csks.eyesatellite.R;

public class ActivityContactServiceBindingImpl extends ActivityContactServiceBinding {
    /**
     * Only two entries: the title bar include at slot 1 and the button at slot 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The initial -1 makes the binding report pending work until it is first bound.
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
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.must_save_any, 2);
    }

    public ActivityContactServiceBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Length 3 covers the root plus slots 1 and 2.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityContactServiceBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // If no view with the title bar id is found, slot 1 is null and the superclass receives
        // null instead of an IncludeTitleBarBlackBinding. Any view found there is bound as that
        // include.
        super(dataBindingComponent, view, (ShapeTextView) bindings[2], bindings[1] != null ? IncludeTitleBarBlackBinding.bind((View) bindings[1]) : null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A zero flag means nothing is left to bind.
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
