/*
 * Holds the title bar binding and two ShapeTextViews of a read-only memo screen. The constructor
 * stores them as final fields.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityTravelMemoQueryBinding extends ViewDataBinding {
    public final IncludeTitleBarBlackBinding includeTitle;
    public final ShapeTextView tvMemoContent;
    public final ShapeTextView tvMemoTitle;

    /**
     * The content view comes before the title view in the argument order.
     */
    public ActivityTravelMemoQueryBinding(Object bindingComponent, View root, IncludeTitleBarBlackBinding includeTitle, ShapeTextView tvMemoContent, ShapeTextView tvMemoTitle) {
        super(bindingComponent, root, 0);
        this.includeTitle = includeTitle;
        this.tvMemoContent = tvMemoContent;
        this.tvMemoTitle = tvMemoTitle;
    }
}
