/*
 * Holds the root layout, indicator and name text as fields. It widens two ViewDataBinding helpers
 * to public so that outside code can map the views into slots and tag the root when it assembles
 * the binding itself.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemHomeTabLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ShapeTextView viewIndicator;
    public final TextView tvName;

    public ItemHomeTabLayoutBinding(Object bindingComponent, View root, LinearLayout rootLayout, ShapeTextView viewIndicator, TextView tvName) {
        // Zero local fields: no observed object can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.viewIndicator = viewIndicator;
        this.tvName = tvName;
    }

    /** Public for the app's mapper, which builds this binding itself. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** Public for the app's mapper, which collects this layout's views itself. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Delegates unchanged; the returned array has numBindings slots, filled from the ids in
        // viewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
