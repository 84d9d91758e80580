// Stand-in for SuperTextView's ShapeFrameLayout (com.github.lygttpod:SuperTextView, not served): a plain FrameLayout whose
// background colour is painted as a rounded solid shape (see ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.of(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
