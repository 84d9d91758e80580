package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ItemAddressAlwaysBinding extends ViewDataBinding {
    public final ShapeConstraintLayout rootLayout;

    public ItemAddressAlwaysBinding(Object bindingComponent, View root, ShapeConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    /** Public for the app's mapper, which builds this binding itself. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** Public for the app's mapper, which collects this layout's views itself. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
