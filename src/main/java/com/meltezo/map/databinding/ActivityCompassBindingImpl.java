/*
 * Fills the compass screen's binding from its view tree. Eight view ids map to slots 1 to 8,
 * mapBindings builds an array holding the root at slot 0, and six slots are handed to the
 * superclass as fields. The dirty flag is read and written under this instance's lock and is
 * cleared by each bind pass, since no variables exist to apply.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csks.eyesatellite.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {
    /**
     * View id to slot, eight entries filling slots 1 to 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Set to -1 so the binding counts as unbound until executeBindings runs.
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
        viewIdMap.put(R.id.rl_title_bar, 2);
        viewIdMap.put(R.id.btn_back, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.iv_compass, 5);
        viewIdMap.put(R.id.tv_angle, 6);
        viewIdMap.put(R.id.tv_direction, 7);
        viewIdMap.put(R.id.tv_local, 8);
    }

    public ActivityCompassBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Length 9 holds slots 0 to 8, with the root at slot 0.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityCompassBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass gets slots 3, 5, 1, 6, 7 and 8. Slot 1 is cast only to View, so any view
        // type is accepted there.
        super(dataBindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[5], (View) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // Slots 2 and 4 end up only in these locals and are not kept as fields.
        RelativeLayout rlTitleBar = (RelativeLayout) bindings[2];
        TextView tvTitle = (TextView) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings and returns without binding.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only a completed bind pass brings the flag to 0.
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
