/*
 * Holds a FrameLayout root and an agreement checkbox for a privacy dialog, and getRoot returns
 * that root.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public final class DialogPrivacyStrictBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final CheckBox agreeCheckBox;

    /**
     * Only the root and the checkbox are kept, the checkbox as agreeCheckBox. The other view
     * arguments are accepted but not stored.
     */
    public DialogPrivacyStrictBinding(FrameLayout rootView, ShapeLinearLayout shapeRelativeLayout,
            TextView tvTitle, CheckBox checkBox, TextView tvContent,
            ShapeTextView stvConfirm, TextView tvCancel) {
        this.rootView = rootView;
        this.agreeCheckBox = checkBox;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
