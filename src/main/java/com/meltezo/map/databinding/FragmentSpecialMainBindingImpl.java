/*
 * Binds a fragment layout built around an AMap MapView inside a ConstraintLayout root. The layout
 * also holds search and location controls, a review-version label, two shaped text views, a
 * SmartRefreshLayout, a RecyclerView and a bottom text view. Construction resolves eleven ids into
 * a twelve-slot array, passes the views on to the parent class and schedules a binding pass. That
 * pass only clears the dirty flag.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class FragmentSpecialMainBindingImpl extends FragmentSpecialMainBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 11, and mapBindings gets a size of 12 so that must_bottom_load_tv at
        // slot 11 fits.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_map_view, 1);
        sViewsWithIds.put(R.id.must_search_any, 2);
        sViewsWithIds.put(R.id.must_search_tv, 3);
        sViewsWithIds.put(R.id.must_location_any, 4);
        sViewsWithIds.put(R.id.must_map_review_version_tv, 5);
        sViewsWithIds.put(R.id.viewBottom, 6);
        sViewsWithIds.put(R.id.must_scenic_shape_tv, 7);
        sViewsWithIds.put(R.id.must_cuisine_shape_tv, 8);
        sViewsWithIds.put(R.id.must_smart_refresh_layout, 9);
        sViewsWithIds.put(R.id.must_recycler_view, 10);
        sViewsWithIds.put(R.id.must_bottom_load_tv, 11);
    }

    public FragmentSpecialMainBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentSpecialMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order starts with must_bottom_load_tv (slot 11) and must_cuisine_shape_tv
        // (slot 8), and the MapView from slot 1 is the fifth argument.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.amap.api.maps.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Any variable id is accepted and ignored, and true is returned.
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
            // Runs on the rebind that invalidateAll requested; setting the flag to 0 makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
