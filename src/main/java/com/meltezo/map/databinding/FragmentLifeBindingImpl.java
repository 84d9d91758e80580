/*
 * Binds a scrolling fragment layout with weather text fields, flash and compass buttons, two
 * RecyclerViews with their empty-state labels, and an ad container. The constructor finds fifteen
 * views by id in one pass over the tree and passes them to the parent class in the parent's
 * argument order. It then tags the root with this binding and schedules a first binding pass. With
 * no variables, that pass does nothing beyond clearing the dirty flag.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class FragmentLifeBindingImpl extends FragmentLifeBinding {

    /**
     * Fifteen ids map to slots 1 through 15. mapBindings is given an array size of 16 so that slot
     * 0 stays free for the NestedScrollView root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.tv_weather_temperature, 2);
        sViewsWithIds.put(R.id.tv_weather_detail, 3);
        sViewsWithIds.put(R.id.tv_life_local, 4);
        sViewsWithIds.put(R.id.tv_weather_temperature_min, 5);
        sViewsWithIds.put(R.id.tv_weather_temperature_max, 6);
        sViewsWithIds.put(R.id.btn_life_flash, 7);
        sViewsWithIds.put(R.id.btn_life_compass, 8);
        sViewsWithIds.put(R.id.btn_life_gourmet_more, 9);
        sViewsWithIds.put(R.id.rcv_gourmet, 10);
        sViewsWithIds.put(R.id.tv_gourmet_empty, 11);
        sViewsWithIds.put(R.id.fl_ad, 12);
        sViewsWithIds.put(R.id.btn_life_beautiful_more, 13);
        sViewsWithIds.put(R.id.rcv_beautiful, 14);
        sViewsWithIds.put(R.id.tv_beautiful_empty, 15);
    }

    public FragmentLifeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[13]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so that the library can find it again from that
        // view.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind. This overwrites the all-ones field
        // initializer, which runs after the parent constructor returns but before this constructor
        // body.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a binding pass is pending, and 1 is the only bit this
                // class uses.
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
