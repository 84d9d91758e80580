// Stand-in for SuperTextView's ShapeConstraintLayout (com.github.lygttpod:SuperTextView, not served): a plain ConstraintLayout whose
// background colour is painted as a rounded solid shape (see ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.of(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
