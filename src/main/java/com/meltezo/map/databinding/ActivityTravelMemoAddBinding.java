/*
 * Holds the views of a memo editing screen: two text inputs, a save button, a size label and a
 * nested binding for an included title bar. The constructor stores all five views as final fields.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityTravelMemoAddBinding extends ViewDataBinding {
    public final AppCompatEditText etMemoContent;
    public final AppCompatEditText etMemoTitle;
    /**
     * Nested binding for the included title layout. Views inside that layout are reached through
     * this object, not through fields on this class.
     */
    public final IncludeTitleBarBlackBinding includeTitle;
    public final ShapeTextView tvMemoSave;
    public final TextView tvSize;

    public ActivityTravelMemoAddBinding(Object bindingComponent, View root, AppCompatEditText etMemoContent, AppCompatEditText etMemoTitle, IncludeTitleBarBlackBinding includeTitle, ShapeTextView tvMemoSave, TextView tvSize) {
        // No observable fields are registered (count 0).
        super(bindingComponent, root, 0);
        this.etMemoContent = etMemoContent;
        this.etMemoTitle = etMemoTitle;
        this.includeTitle = includeTitle;
        this.tvMemoSave = tvMemoSave;
        this.tvSize = tvSize;
    }
}
