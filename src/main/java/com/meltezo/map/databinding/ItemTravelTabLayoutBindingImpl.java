/*
 * Binding whose constructor forwards a ready LinearLayout, ImageView and TextView to
 * ItemTravelTabLayoutBinding. It does not call mapBindings, clear tags or call invalidateAll. The
 * same dirty-flag scheme under the object's lock links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.csks.eyesatellite.R;

public class ItemTravelTabLayoutBindingImpl extends ItemTravelTabLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_indicator, 2);
    }

    public ItemTravelTabLayoutBindingImpl(Object bindingComponent, View root, LinearLayout layout, ImageView imageView, TextView textView) {
        // The views arrive already resolved from the caller. No tag is cleared and no rebind is
        // queued here.
        super(bindingComponent, root, layout, imageView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at 0 here and nothing in the constructor changes it, so this returns
     * false until invalidateAll sets the flag to 1.
     */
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
    public  long mDirtyFlags;
}
