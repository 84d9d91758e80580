/*
 * Maps fifteen views of the special-search layout to slots and hands them to
 * ActivitySpecialSearchBinding in its constructor's parameter order. Three groups of three views
 * (a frame, a shape frame and a text) each fill neighbouring slots: 4 to 6, 7 to 9 and 10 to 12.
 * The binding holds no variables. Its only state is a dirty flag, which invalidateAll raises and
 * executeBindings lowers, both under the object's lock.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

@SuppressWarnings("unchecked")
public class ActivitySpecialSearchBindingImpl extends ActivitySpecialSearchBinding {

    /**
     * Slot numbers here are the indexes that the super call below reads from. The order of the put
     * calls does not matter, only the number given with each id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_search_et, 2);
        sViewsWithIds.put(R.id.must_search_any, 3);
        sViewsWithIds.put(R.id.must_drive_any, 4);
        sViewsWithIds.put(R.id.must_drive_bg_any, 5);
        sViewsWithIds.put(R.id.must_drive_tv, 6);
        sViewsWithIds.put(R.id.must_walk_any, 7);
        sViewsWithIds.put(R.id.must_walk_bg_any, 8);
        sViewsWithIds.put(R.id.must_walk_tv, 9);
        sViewsWithIds.put(R.id.must_cycling_any, 10);
        sViewsWithIds.put(R.id.must_cycling_bg_any, 11);
        sViewsWithIds.put(R.id.must_cycling_tv, 12);
        sViewsWithIds.put(R.id.must_history_any, 13);
        sViewsWithIds.put(R.id.must_delete_history_any, 14);
        sViewsWithIds.put(R.id.must_recycler_view, 15);
    }

    public ActivitySpecialSearchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is the array length: the root at slot 0 plus fifteen mapped slots up to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivitySpecialSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's parameter order. For example, the second argument is slot
        // 10 and the fifth is slot 14. Reordering a cast without the matching parameter hands the
        // wrong view to a field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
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
        // requestRebind lets ViewDataBinding schedule executeBindings, which here has nothing to
        // push to the views.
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
        // With no expressions to evaluate, running the bindings only resets the flags, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
