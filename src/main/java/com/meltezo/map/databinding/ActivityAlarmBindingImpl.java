/*
 * Fills the alarm screen's binding from its view tree. The static map gives six view ids slots 1
 * to 6, and mapBindings collects matching views into an array whose slot 0 is the root. Four of
 * the slots become superclass fields. A dirty flag, guarded by this instance's lock, records
 * whether a bind pass is pending.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.csks.eyesatellite.R;
import com.meltezo.map.views.StatusBarView;

public class ActivityAlarmBindingImpl extends ActivityAlarmBinding {
    /**
     * Six entries fill slots 1 to 6, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero from the start, so a fresh binding reports pending work.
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
        viewIdMap.put(R.id.status_bar_view, 1);
        viewIdMap.put(R.id.title_bar, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.iv_sound, 4);
        viewIdMap.put(R.id.lottie_view, 5);
        viewIdMap.put(R.id.iv_anim, 6);
    }

    public ActivityAlarmBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // An array of 7 holds the root in slot 0 plus the six mapped slots.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityAlarmBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The field order differs from slot order: slot 6 becomes ivAnim, 3 ivBack, 4 ivSound and
        // 5 lottieView.
        super(dataBindingComponent, view, (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4], (LottieAnimationView) bindings[5]);
        // Slots 1 and 2 are only read into locals and are not kept as fields.
        StatusBarView statusBarView = (StatusBarView) bindings[1];
        FrameLayout titleBar = (FrameLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind right after construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of binding inline.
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
        // The layout has no variables, so a bind pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
