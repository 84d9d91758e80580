/*
 * Binds the about screen's views to typed fields. A static map assigns each view id an array slot,
 * and the constructor lets mapBindings fill that array from the view tree before passing chosen
 * slots to the superclass. From then on a single dirty flag records whether a rebind is still
 * pending. The layout has no variables or observed fields, so a bind pass only clears that flag.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csks.eyesatellite.R;
import com.hncj.android.extrainfo.ExtraInfoLayout;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    /**
     * Maps view id to slot index. Slot 0 is kept for the root, so these seven entries fill slots 1
     * to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true until executeBindings
     * first runs.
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
        viewIdMap.put(R.id.layout_privacy, 3);
        viewIdMap.put(R.id.layout_service, 4);
        viewIdMap.put(R.id.tv_version, 5);
        viewIdMap.put(R.id.tv_channel, 6);
        viewIdMap.put(R.id.extraInfoLayout, 7);
    }

    public ActivityAboutBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // The array length 8 is one more than the highest mapped slot, 7, because slot 0 holds the
        // root view.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityAboutBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ExtraInfoLayout) bindings[7], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
        // Slots 3 and 4 go only into these locals. The superclass keeps slots 7, 2, 1, 6 and 5 as
        // fields.
        LinearLayout layoutPrivacy = (LinearLayout) bindings[3];
        LinearLayout layoutService = (LinearLayout) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The root's tag was cleared just before this, after mapBindings had read it.
        setRootTag(view);
        // Sets the flag and schedules a rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released; it only schedules executeBindings and does not bind
        // now.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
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
