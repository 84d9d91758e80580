// Stand-in for SuperTextView's ShapeLinearLayout (com.github.lygttpod:SuperTextView, not served): a plain LinearLayout whose
// background colour is painted as a rounded solid shape (see ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.of(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
