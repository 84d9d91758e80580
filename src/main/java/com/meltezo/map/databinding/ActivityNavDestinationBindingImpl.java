/*
 * Maps fourteen view ids of an inflated layout to slots 1 to 14 and builds a 15-entry view array
 * from the root. The constructor passes seven of those views, among them an AMap MapView and three
 * TextViews, to the superclass. Because the layout binds no variables, the only state is a
 * dirty-flag word; invalidateAll sets it and schedules a pass, which executeBindings ends by
 * clearing it.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class ActivityNavDestinationBindingImpl extends ActivityNavDestinationBinding  {

    
    public static  final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Filled once at class load and shared by all instances; the root is not listed because it
        // always takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_destination, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.btn_navi_drive, 10);
        sViewsWithIds.put(R.id.btn_navi_ride, 11);
        sViewsWithIds.put(R.id.btn_navi_walk, 12);
        sViewsWithIds.put(R.id.btn_go, 13);
        sViewsWithIds.put(R.id.iv_play_ad, 14);
    }
    public ActivityNavDestinationBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 leaves room for slot 14, the highest in the table, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityNavDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (com.amap.api.maps.MapView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag drops from all ones to 1 and a first pass
        // is queued.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so notifications never trigger a rebind through this
        // method.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
