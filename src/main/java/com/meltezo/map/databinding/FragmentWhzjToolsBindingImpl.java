/*
 * Turns an inflated root view into the typed binding. The public constructor collects the views by
 * id into an array, the private one casts each slot into its field, and then the binding is marked
 * dirty. A long flag guarded by the object's lock records whether a rebind is pending.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.csks.eyesatellite.R;

/** Binds fragment_whzj_tools by id; it has no binding expressions, so a rebind only clears the dirty flag. */
public class FragmentWhzjToolsBindingImpl extends FragmentWhzjToolsBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * nine ids fill slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.btn_tools1, 2);
        sViewsWithIds.put(R.id.btn_tools2, 3);
        sViewsWithIds.put(R.id.btn_tools3, 4);
        sViewsWithIds.put(R.id.btn_tools4, 5);
        sViewsWithIds.put(R.id.btn_tools5, 6);
        sViewsWithIds.put(R.id.btn_tools6, 7);
        sViewsWithIds.put(R.id.btn_tools7, 8);
        sViewsWithIds.put(R.id.fl_ad, 9);
    }

    public FragmentWhzjToolsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots hold the root plus the nine ids above; a slot whose id is not found in the
        // tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentWhzjToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: title_bar sits in slot 1 but is the last
        // argument.
        super(bindingComponent, root, (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (FrameLayout) bindings[9], (View) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit; this narrows the flag to bit 0 and
        // requests the rebind that will clear it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
