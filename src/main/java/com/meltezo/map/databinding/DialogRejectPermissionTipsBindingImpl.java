/*
 * Ties a FrameLayout-rooted dialog layout to DialogRejectPermissionTipsBinding. mapBindings walks
 * the tree once with a five-slot array, and only the root is passed on, through the constructor.
 * No variables exist, so the binding's state is just the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

@SuppressWarnings("unchecked")
public class DialogRejectPermissionTipsBindingImpl extends DialogRejectPermissionTipsBinding {

    /**
     * Puts four child ids in slots 1 to 4, next to the root at slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    public DialogRejectPermissionTipsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A size of 5 fits the root and the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRejectPermissionTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the component, the root and the number 0, and no child views.
        super(bindingComponent, root, 0
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested as soon as it is built.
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
        // Any variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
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
