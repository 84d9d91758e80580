/*
 * Keeps an add button, a ShapeTextView and the schedule list of a schedule screen. All three come
 * through the constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
    public final ShapeLinearLayout mustAddAny;
    public final ShapeTextView mustManagerTv;
    public final RecyclerView scheduleRv;

    /**
     * Each argument type differs, so the compiler catches a misplaced argument here.
     */
    public FragmentScheduleBinding(Object bindingComponent, View root, ShapeLinearLayout mustAddAny, ShapeTextView mustManagerTv, RecyclerView scheduleRv) {
        super(bindingComponent, root, 0);
        this.mustAddAny = mustAddAny;
        this.mustManagerTv = mustManagerTv;
        this.scheduleRv = scheduleRv;
    }
}
