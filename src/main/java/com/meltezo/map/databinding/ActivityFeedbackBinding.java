/*
 * Holds the feedback form's views, each stored once by the constructor: a commit button, contact
 * and content boxes, a back icon, a title bar and a size text.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final ShapeTextView btCommit;
    public final AppCompatEditText etContact;
    public final AppCompatEditText etContent;
    public final ImageView ivBack;
    public final RelativeLayout titleBar;
    public final TextView tvSize;

    public ActivityFeedbackBinding(Object bindingComponent, View root, ShapeTextView btCommit, AppCompatEditText etContact, AppCompatEditText etContent, ImageView ivBack, RelativeLayout titleBar, TextView tvSize) {
        // With 0 local fields nothing is observed, so any link between the content box and tvSize
        // has to be made in code.
        super(bindingComponent, root, 0);
        this.btCommit = btCommit;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvSize = tvSize;
    }
}
