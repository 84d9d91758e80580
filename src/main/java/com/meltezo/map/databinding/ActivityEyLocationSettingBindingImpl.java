/*
 * Fills the location-setting screen's binding from its view tree. Thirteen view ids map to slots 1
 * to 13, mapBindings builds an array with the root at slot 0, and eleven slots become superclass
 * fields. The dirty flag is read and written under this instance's lock, and each bind pass clears
 * it because the layout has no variables.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.csks.eyesatellite.R;

public class ActivityEyLocationSettingBindingImpl extends ActivityEyLocationSettingBinding {
    /**
     * View id to slot, thirteen entries on slots 1 to 13.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero at creation, so hasPendingBindings is true before the first bind.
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
        // The home, school and company entries come in pairs of adjacent slots: label then edit
        // icon, at 4 and 5, 6 and 7, 8 and 9.
        viewIdMap.put(R.id.top_bar, 1);
        viewIdMap.put(R.id.rl_top, 2);
        viewIdMap.put(R.id.btn_back, 3);
        viewIdMap.put(R.id.tv_add_home, 4);
        viewIdMap.put(R.id.iv_edit_home_address, 5);
        viewIdMap.put(R.id.tv_add_school, 6);
        viewIdMap.put(R.id.iv_edit_school_address, 7);
        viewIdMap.put(R.id.tv_add_company, 8);
        viewIdMap.put(R.id.iv_edit_company_address, 9);
        viewIdMap.put(R.id.fl_ad, 10);
        viewIdMap.put(R.id.recycler_view, 11);
        viewIdMap.put(R.id.ll_btn, 12);
        viewIdMap.put(R.id.btn_add_address, 13);
    }

    public ActivityEyLocationSettingBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Length 14 is the top slot, 13, plus one for the root.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityEyLocationSettingBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Order passed: 13, 3, 10, 9, 5, 7, 11, 1, 8, 4, 6. The edit icons come as company, home,
        // school, and the labels as company, home, school. Slot 1 is cast only to View.
        super(dataBindingComponent, view, (ShapeLinearLayout) bindings[13], (ImageView) bindings[3], (FrameLayout) bindings[10], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[7], (RecyclerView) bindings[11], (View) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[6]);
        // Slots 12 and 2 are read only into these locals and are not kept as fields.
        LinearLayout llBtn = (LinearLayout) bindings[12];
        RelativeLayout rlTop = (RelativeLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves the binding dirty with a rebind requested.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues executeBindings rather than running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so binding reduces to clearing the flag.
            this.dirtyFlags = 0;
        }
    }
}
