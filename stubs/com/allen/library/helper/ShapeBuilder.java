// Stand-in for SuperTextView's ShapeBuilder (com.github.lygttpod:SuperTextView, not served): the solid colour
// and corner radius of a shape view's rounded background. Only the members the app calls.
package com.allen.library.helper;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    public int solidColor;
    public float cornersRadius;

    /** Takes the view's plain background colour (android:background) as the solid colour and paints it rounded. */
    public static ShapeBuilder of(View view) {
        ShapeBuilder builder = new ShapeBuilder();
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            builder.solidColor = ((ColorDrawable) background).getColor();
            builder.cornersRadius = 8 * view.getResources().getDisplayMetrics().density;
            builder.applyTo(view);
        }
        return builder;
    }

    public void applyTo(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        shape.setCornerRadius(cornersRadius);
        view.setBackground(shape);
    }
}
