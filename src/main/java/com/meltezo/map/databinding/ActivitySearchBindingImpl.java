/*
 * Gathers the views of an inflated layout into typed superclass fields, among them an
 * AppCompatEditText, a RecyclerView, a RecyclerTabLayout from this app's views package and a
 * ViewPager. A static table maps eighteen view ids to slots 1 to 18, and mapBindings fills a
 * 19-entry array from the root. Nothing is bound to variables, so a locked dirty-flag word alone
 * records a pending pass: invalidateAll sets it and executeBindings clears it.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    
    public static  final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Filled once at class load; slot 0 is kept for the root and does not appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.edit_location, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.layout_search_result, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.layout_history, 9);
        sViewsWithIds.put(R.id.tv_fine_food, 10);
        sViewsWithIds.put(R.id.tv_scenic_spot, 11);
        sViewsWithIds.put(R.id.tv_put_up, 12);
        sViewsWithIds.put(R.id.tv_cheer, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.img_delete, 15);
        sViewsWithIds.put(R.id.viewPager2, 16);
        sViewsWithIds.put(R.id.layout_empty, 17);
        sViewsWithIds.put(R.id.tv_empty, 18);
    }
    public ActivitySearchBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 gives room for slot 18, the highest id slot, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the inflated widgets. For example, slot 14 must be a RecyclerTabLayout
        // and slot 16 a ViewPager, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.meltezo.map.views.RecyclerTabLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag already reads 1.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are evaluated; resetting to 0 makes hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
