/*
 * Binds a list item with a background image, a title, a distance text, a ShapeLinearLayout and a
 * second image. mapBindings fills six slots from five ids plus slot 0. The background image, the
 * ShapeLinearLayout and the title are handed to the ItemNearBinding constructor. After clearing
 * slot 0's tag, the constructor calls invalidateAll, and the dirty-flag methods then share
 * mDirtyFlags under the object's lock.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.csks.eyesatellite.R;

public class ItemNearBindingImpl extends ItemNearBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_near_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_distance, 3);
        sViewsWithIds.put(R.id.sp_nav, 4);
        sViewsWithIds.put(R.id.iv_ad_show, 5);
    }

    public ItemNearBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemNearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 1, then
        // slot 4, then slot 2.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ShapeLinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        // these id views are only type-checked, the base class does not keep them
        ImageView adShowView = (ImageView) bindings[5];
        TextView distanceView = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // The lock pairs with the ones in invalidateAll and executeBindings, so a flag written on
        // one thread is seen by a check on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id, but the value is dropped. Nothing is stored for
        // executeBindings to read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind: no view property is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
