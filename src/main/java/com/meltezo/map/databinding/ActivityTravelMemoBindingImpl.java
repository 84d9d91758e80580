/*
 * Sets up the memo-list screen: mapBindings fills eight slots, and five of them reach
 * ActivityTravelMemoBinding as typed views or as an included white title bar binding. No variables
 * are bound. Pending work is tracked only by mDirtyFlags, which is read and written inside
 * synchronized blocks.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

@SuppressWarnings("unchecked")
public class ActivityTravelMemoBindingImpl extends ActivityTravelMemoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.rcv_memo_list, 3);
        sViewsWithIds.put(R.id.layout_empty, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.fl_feed_ad, 6);
        sViewsWithIds.put(R.id.ll_memo_add, 7);
    }

    public ActivityTravelMemoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 is one past the highest mapped slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityTravelMemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in superclass order: slot 6 first, then 4, 7 and 3. The included bar
        // at slot 1 becomes an IncludeTitleBarWhiteBinding only when that slot is non-null.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[1] != null ? IncludeTitleBarWhiteBinding.bind((View) bindings[1]) : null
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind as the last step, after the root tag has been
        // stored.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock makes sure a flag just written by invalidateAll or executeBindings on another
     * thread is seen here.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
