/*
 * Gathers four views by id into a five-slot array, casts them into the base fields, then records
 * itself on the root and requests one rebind. Every read and write of the dirty flag is
 * synchronized on the binding, so threads calling invalidateAll, hasPendingBindings and
 * executeBindings see each other's writes.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.csks.eyesatellite.R;

/** Binds item_life_poi by id; it has no binding expressions, so a rebind only clears the dirty flag. */
public class ItemLifePoiBindingImpl extends ItemLifePoiBinding {
    /**
     * iv_near_poi_corner takes the last slot, 4, though it is the first constructor argument after
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_poi, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_distance, 3);
        sViewsWithIds.put(R.id.iv_near_poi_corner, 4);
    }

    public ItemLifePoiBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemLifePoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping: bindings[4] goes to ivNearPoiCorner, [1] to ivPoi, [3] to tvDistance and [2] to
        // tvTitle; a wrong index would wire the wrong view or throw ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
