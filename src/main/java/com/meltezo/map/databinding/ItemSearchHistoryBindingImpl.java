/*
 * Binds a search-history item with two TextViews and an ImageView inside a ShapeLinearLayout. The
 * constructor resolves them with mapBindings, passes a local field count of 0 and holds no
 * reference to any of them. It then tags the root and queues a rebind, after which the shared
 * dirty flag moves between 1 (pending) and 0 (bound) under the object's lock.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.csks.eyesatellite.R;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.iv_add_address, 3);
    }

    public ItemSearchHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: slot 0 plus tv_title, tv_address and iv_add_address in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // the id views are only type-checked, the base class keeps none of them
        ImageView addAddressView = (ImageView) bindings[3];
        TextView addressView = (TextView) bindings[2];
        TextView titleView = (TextView) bindings[1];
        ((ShapeLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Sets no view property, so the two texts and the image keep whatever they had before the
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
