/*
 * Binds a layout of two LinearLayout rows inside a LinearLayout. mapBindings resolves them into
 * three slots; the constructor casts them, keeps none and gives the base a local field count of 0.
 * It then clears slot 0's tag, tags the root and calls invalidateAll. After that,
 * hasPendingBindings stays true until executeBindings resets the shared flag under the object's
 * lock.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csks.eyesatellite.R;

public class PopupwindowLandmarkTypeBindingImpl extends PopupwindowLandmarkTypeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_scenic_spot takes slot 1 and ll_delicious_food slot 2, so mapBindings below needs
        // three slots.
        sViewsWithIds.put(R.id.ll_scenic_spot, 1);
        sViewsWithIds.put(R.id.ll_delicious_food, 2);
    }

    public PopupwindowLandmarkTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopupwindowLandmarkTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // the id views are only type-checked, the base class keeps none of them
        LinearLayout deliciousFoodLayout = (LinearLayout) bindings[2];
        LinearLayout scenicSpotLayout = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind; when it runs, executeBindings only resets the flag to 0.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
