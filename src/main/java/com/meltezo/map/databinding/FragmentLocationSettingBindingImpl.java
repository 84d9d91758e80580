/*
 * Binds a settings fragment layout under a LinearLayoutCompat root. It holds add and edit controls
 * for the home, school and company addresses, an add-address button, an ad container and a
 * RecyclerView. Construction resolves ten views by id into an eleven-slot array and passes them to
 * the parent class. After that, the binding only tracks whether its empty binding pass has run.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class FragmentLocationSettingBindingImpl extends FragmentLocationSettingBinding {

    /**
     * Keys are view ids and values are slots in the mapBindings result. For example,
     * R.id.btn_add_address maps to 9, so bindings[9] becomes the first argument to the parent.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_add_home, 2);
        sViewsWithIds.put(R.id.iv_edit_home_address, 3);
        sViewsWithIds.put(R.id.tv_add_school, 4);
        sViewsWithIds.put(R.id.iv_edit_school_address, 5);
        sViewsWithIds.put(R.id.tv_add_company, 6);
        sViewsWithIds.put(R.id.iv_edit_company_address, 7);
        sViewsWithIds.put(R.id.fl_ad, 8);
        sViewsWithIds.put(R.id.btn_add_address, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    public FragmentLocationSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentLocationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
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
            // There is nothing to compute, so running the pass only marks everything clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
