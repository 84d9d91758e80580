/*
 * Collects the views of an inflated layout, including an AMap MapView, shape layouts and text
 * views, and passes them to the superclass as typed fields. A static table maps fifteen view ids
 * to slots 1 to 15, and mapBindings fills a 16-entry array from the root with those slots. No
 * variables are bound. A dirty-flag word, locked on this object, marks a pending pass:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class ActivityNavDestination2BindingImpl extends ActivityNavDestination2Binding  {

    
    public static  final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.stv_location, 4);
        sViewsWithIds.put(R.id.ll_address_start, 5);
        sViewsWithIds.put(R.id.tv_address_start, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.ll_address_end, 8);
        sViewsWithIds.put(R.id.tv_address_end, 9);
        sViewsWithIds.put(R.id.iv_change_address, 10);
        sViewsWithIds.put(R.id.btn_navi_drive, 11);
        sViewsWithIds.put(R.id.btn_navi_walk, 12);
        sViewsWithIds.put(R.id.btn_navi_ride, 13);
        sViewsWithIds.put(R.id.btn_go, 14);
        sViewsWithIds.put(R.id.iv_play_ad, 15);
    }
    public ActivityNavDestination2BindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 covers the root at slot 0 and the table's slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityNavDestination2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: the back button from slot 3
        // comes first and the divider View from slot 7 comes last. Every slot from 1 to 15 is
        // passed.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.amap.api.maps.MapView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root after its plain tag was cleared, so the binding can be
        // looked up from the view.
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
            // Any nonzero value counts, whether it is the all-ones initial word or the 1 set by
            // invalidateAll.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; the pass only resets the flag so no further work is
            // reported pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
