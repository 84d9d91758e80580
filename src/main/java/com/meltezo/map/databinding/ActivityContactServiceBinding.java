/*
 * Holds one ShapeTextView and the binding of an included black title bar. The title's own views
 * are reached through includeTitle.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
    public final ShapeTextView mustSaveAny;
    public final IncludeTitleBarBlackBinding includeTitle;

    public ActivityContactServiceBinding(Object bindingComponent, View root, ShapeTextView mustSaveAny, IncludeTitleBarBlackBinding includeTitle) {
        // With 0 local fields, nothing is observed.
        super(bindingComponent, root, 0);
        this.mustSaveAny = mustSaveAny;
        this.includeTitle = includeTitle;
    }
}
