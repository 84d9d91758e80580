/*
 * Connects the memo-add layout's views, including an included black title bar, to
 * ActivityTravelMemoAddBinding. mapBindings fills a six-slot array once. The private constructor
 * casts those slots and wraps the included bar in its own binding. Dirty-flag handling is the same
 * as for the other bindings: set on invalidate, cleared on execute.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

@SuppressWarnings("unchecked")
public class ActivityTravelMemoAddBindingImpl extends ActivityTravelMemoAddBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are given out of order in the puts below. Only the number stored with each
        // id decides where its view lands.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_memo_content, 3);
        sViewsWithIds.put(R.id.et_memo_title, 2);
        sViewsWithIds.put(R.id.tv_memo_save, 5);
        sViewsWithIds.put(R.id.tv_size, 4);
    }

    public ActivityTravelMemoAddBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A length of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTravelMemoAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the included title bar. It is wrapped by
        // IncludeTitleBarBlackBinding.bind, and the field is left null when nothing was found in
        // that slot.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , bindings[1] != null ? IncludeTitleBarBlackBinding.bind((View) bindings[1]) : null
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so a rebind is pending right after construction.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
