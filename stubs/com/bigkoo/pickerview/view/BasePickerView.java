/*
 * Stand-in for Android-PickerView (not served): the frame of a picker. It lays an overlay over its container with
 * the picker at the bottom (a tap on the overlay closes it), or, in dialog mode, shows the picker in a dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    /** Holds the picker's layout. */
    protected final ViewGroup contentContainer;
    private final ViewGroup rootView;
    private final Dialog mDialog;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        contentContainer = new FrameLayout(options.context);
        contentContainer.setBackgroundColor(Color.WHITE);
        if (options.isDialog) {
            rootView = null;
            mDialog = new Dialog(options.context);
            mDialog.setContentView(contentContainer);
        } else {
            mDialog = null;
            rootView = new FrameLayout(options.context);
            rootView.setBackgroundColor(options.outSideColor != -1 ? options.outSideColor : 0x60000000);
            rootView.setOnClickListener(v -> dismiss());
            contentContainer.setClickable(true);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (rootView.getParent() == null) {
            mPickerOptions.decorView.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
