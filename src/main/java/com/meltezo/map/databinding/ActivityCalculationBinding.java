/*
 * Holds the calculation screen's views, each stored once by the constructor.
 * CalculationTextWatcher writes its converted number into edit2 and empties it when the typed text
 * is not a number.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalculationBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final EditText edit1;
    public final EditText edit2;
    public final TextView tvUnit1;
    public final TextView tvUnit2;
    public final View titleBar;
    public final TextView tvTitle;

    public ActivityCalculationBinding(Object bindingComponent, View root, ImageView btnBack, EditText edit1, EditText edit2, TextView tvUnit1, TextView tvUnit2, View titleBar, TextView tvTitle) {
        // With 0 local fields nothing is observed, so edit2 is updated only by code such as the
        // watcher.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.edit1 = edit1;
        // Example: typing 1500 under the default conversion gives 1.500, which is shown here as
        // 1.5 after stripTrailingZeros.
        this.edit2 = edit2;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
