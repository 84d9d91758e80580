/*
 * Holds a root LinearLayout, an indicator image and a name text as fields. It reopens two
 * ViewDataBinding helpers as public so outside code can map the views and tag the root when
 * building a subclass.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTravelTabLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivIndicator;
    public final TextView tvTabName;

    public ItemTravelTabLayoutBinding(Object bindingComponent, View root, LinearLayout rootLayout, ImageView ivIndicator, TextView tvTabName) {
        // Zero local fields: no observed object is tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivIndicator = ivIndicator;
        this.tvTabName = tvTabName;
    }

    /** Public for the app's mapper, which builds this binding itself. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** Public for the app's mapper, which collects this layout's views itself. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Delegates unchanged to the library's tree walk, which fills a numBindings-long array
        // from the ids in viewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
