/*
 * Builds the fragment_travel binding by walking the inflated view tree once and picking out four
 * views by id. It then hands those views to the abstract parent as typed fields. The id table maps
 * each resource id to a slot in the array that mapBindings fills. The private constructor casts
 * those slots into the parent's argument order. mDirtyFlags starts with every bit set; the
 * constructor's invalidateAll narrows it to 1, and each executeBindings sets it back to 0.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.csks.eyesatellite.R;
import com.meltezo.map.views.RecyclerTabLayout;

/** Binds fragment_travel by id; it has no binding expressions, so a rebind only clears the dirty flag. */
public class FragmentTravelBindingImpl extends FragmentTravelBinding {
    /**
     * Slots start at 1. No id maps to slot 0 and the constructor never reads it, so the array
     * needs length 5 for four views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tab_indicator, 3);
        sViewsWithIds.put(R.id.view_pager2, 4);
    }

    public FragmentTravelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns an array of length 5 with each matching view at its slot. The null
        // argument means no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. Slot 3 (tab_indicator) goes
        // first as the RecyclerTabLayout, then slot 1 title_bar, slot 2 tv_title and slot 4
        // view_pager2. A view of the wrong type in a slot throws ClassCastException here.
        super(bindingComponent, root, (RecyclerTabLayout) bindings[3], (View) bindings[1], (TextView) bindings[2], (ViewPager) bindings[4]);
        // Clears the root's tag, then stores this binding on the root so that later lookups from
        // the root view return this instance.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent invalidate and execute calls.
        // requestRebind runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing anything; the class has no variable fields to
        // hold them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is ever reported and no rebind
        // follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
