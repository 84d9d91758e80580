/*
 * Builds the fragment_travel_memo binding by collecting six views in a single pass over the view
 * tree. Each view is placed in an array slot chosen by its id, then cast into the abstract
 * parent's argument order. The dirty flag begins with every bit set and becomes 1 after the
 * constructor's invalidateAll. Each executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.csks.eyesatellite.R;

/** Binds fragment_travel_memo by id; it has no binding expressions, so a rebind only clears the dirty flag. */
public class FragmentTravelMemoBindingImpl extends FragmentTravelMemoBinding {
    /**
     * Slots run from 1 to 6 and slot 0 is unused by this table and the constructor, so the array
     * length is 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_memo_delete_all, 2);
        sViewsWithIds.put(R.id.rcv_memo_list, 3);
        sViewsWithIds.put(R.id.layout_empty, 4);
        // The id name fl_feed_ad differs from the field adContainer it fills. Slot 5 is what links
        // the two.
        sViewsWithIds.put(R.id.fl_feed_ad, 5);
        sViewsWithIds.put(R.id.ll_memo_add, 6);
    }

    public FragmentTravelMemoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 7 must stay one above the highest slot in sViewsWithIds, or mapBindings has no room
        // for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentTravelMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: slot 5 (fl_feed_ad) becomes adContainer, slot 4 layoutEmpty, slot 6
        // llMemoAdd, slot 3 rcvMemoList, slot 1 titleBar and slot 2 tvMemoDeleteAll. A wrong slot
        // with a mismatched type throws ClassCastException at construction.
        super(bindingComponent, root, (FrameLayout) bindings[5], (View) bindings[4], (ShapeLinearLayout) bindings[6], (RecyclerView) bindings[3], (View) bindings[1], (TextView) bindings[2]);
        // Drops the root's existing tag, then attaches this binding to the root so that it can be
        // found from the view later.
        root.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting and then requesting in this order means the scheduled run sees the flag as
        // pending. The lock keeps the write consistent with executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means an invalidateAll has not yet been followed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it; there is nothing to bind a variable to.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears pending state only; the views are never updated from here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
