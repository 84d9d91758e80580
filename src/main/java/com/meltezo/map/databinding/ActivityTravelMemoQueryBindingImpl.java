/*
 * Binds the memo-detail layout, a black title bar include plus two shape text views for title and
 * content, to ActivityTravelMemoQueryBinding. The view lookup runs once in the public constructor.
 * The flag methods only track whether a rebind is pending, since the layout has no variables or
 * observable fields.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

@SuppressWarnings("unchecked")
public class ActivityTravelMemoQueryBindingImpl extends ActivityTravelMemoQueryBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The content view takes slot 3 and the title view slot 2, whatever order they are put in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_memo_content, 3);
        sViewsWithIds.put(R.id.tv_memo_title, 2);
    }

    public ActivityTravelMemoQueryBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A size of 4 holds the root and slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityTravelMemoQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include at slot 1 is wrapped in IncludeTitleBarBlackBinding, or passed as null if
        // the slot is empty. The next two arguments are content then title, in that order.
        super(bindingComponent, root
            , bindings[1] != null ? IncludeTitleBarBlackBinding.bind((View) bindings[1]) : null
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // There are no variables to store, so this returns true for any id without reading the
        // value.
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
