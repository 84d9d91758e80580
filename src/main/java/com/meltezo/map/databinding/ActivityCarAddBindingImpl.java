/*
 * Fills the car-add screen's binding, the largest here, from its view tree. Eighteen view ids map
 * to slots 1 to 18, and mapBindings places the matching views in an array with the root in slot 0.
 * Sixteen slots go to the superclass. A dirty flag, read and written under this instance's lock,
 * tracks pending binds, and executeBindings only clears it because the layout declares no
 * variables.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.csks.eyesatellite.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityCarAddBindingImpl extends ActivityCarAddBinding {
    /**
     * View id to slot. The eighteen entries use slots 1 to 18 with no gaps.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Begins at -1 so the binding reports pending work until its first bind pass.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        // The eight input views tv_input0 to tv_input7 take consecutive slots 6 to 13, which the
        // constructor passes in the same run.
        viewIdMap.put(R.id.rl_top, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.fragment_container, 4);
        viewIdMap.put(R.id.must_input_et, 5);
        viewIdMap.put(R.id.tv_input0, 6);
        viewIdMap.put(R.id.tv_input1, 7);
        viewIdMap.put(R.id.tv_input2, 8);
        viewIdMap.put(R.id.tv_input3, 9);
        viewIdMap.put(R.id.tv_input4, 10);
        viewIdMap.put(R.id.tv_input5, 11);
        viewIdMap.put(R.id.tv_input6, 12);
        viewIdMap.put(R.id.tv_input7, 13);
        viewIdMap.put(R.id.recycler_power, 14);
        viewIdMap.put(R.id.tv_etc, 15);
        viewIdMap.put(R.id.tv_no_etc, 16);
        viewIdMap.put(R.id.btn_delete, 17);
        viewIdMap.put(R.id.btn_confirm, 18);
    }

    public ActivityCarAddBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Length 19 fits the root at slot 0 and the top mapped slot, 18.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityCarAddBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass gets sixteen views in the order 18, 17, 2, 5, 14, 1, 15, 6 to 13, 16. The
        // two QMUIRoundButton slots 15 and 16 bracket the input run.
        super(dataBindingComponent, view, (ShapeTextView) bindings[18], (ShapeTextView) bindings[17], (ImageView) bindings[2], (EditText) bindings[5], (RecyclerView) bindings[14], (RelativeLayout) bindings[1], (QMUIRoundButton) bindings[15], (QMUIRoundButton) bindings[6], (QMUIRoundButton) bindings[7], (QMUIRoundButton) bindings[8], (QMUIRoundButton) bindings[9], (QMUIRoundButton) bindings[10], (QMUIRoundButton) bindings[11], (QMUIRoundButton) bindings[12], (QMUIRoundButton) bindings[13], (QMUIRoundButton) bindings[16]);
        // Slots 3 and 4 are read only into these locals and are not kept as fields.
        ShapeLinearLayout fragmentContainer = (ShapeLinearLayout) bindings[4];
        TextView tvTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was cleared on the line before, once mapBindings no longer needed it.
        setRootTag(view);
        // Sets the dirty flag and queues the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues executeBindings for later; nothing is bound synchronously here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false only after a bind pass has reset the flag to 0.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a bind pass is just this reset.
            this.dirtyFlags = 0;
        }
    }
}
