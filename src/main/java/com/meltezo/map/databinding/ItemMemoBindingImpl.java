/*
 * Binds a list item holding a title view and three LinearLayout rows. The constructor has
 * ViewDataBinding.mapBindings fill a five-slot array, casts each slot to its view type, clears the
 * tag on slot 0 and queues a first rebind. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag under the object's lock. No variable or observable field ever sets that
 * flag, so a rebind only clears it.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.csks.eyesatellite.R;

public class ItemMemoBindingImpl extends ItemMemoBinding  {

    /**
     * Maps each layout id to its slot in the bindings array. No id maps to slot 0, so four ids
     * need an array of five, as passed to mapBindings below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_memo_title, 1);
        sViewsWithIds.put(R.id.ll_memo_query, 2);
        sViewsWithIds.put(R.id.ll_memo_edit, 3);
        sViewsWithIds.put(R.id.ll_memo_delete, 4);
    }

    public ItemMemoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // the id views are only type-checked, the base class keeps none of them
        LinearLayout deleteLayout = (LinearLayout) bindings[4];
        LinearLayout editLayout = (LinearLayout) bindings[3];
        LinearLayout queryLayout = (LinearLayout) bindings[2];
        TextView titleView = (TextView) bindings[1];
        ((ShapeLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags holds all ones at this
        // point. This call replaces that value with 1 and queues the first rebind.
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
