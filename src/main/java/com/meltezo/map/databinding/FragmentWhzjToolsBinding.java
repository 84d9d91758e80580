/*
 * Holds typed references to the views of one fragment layout: seven RelativeLayout entries, a
 * FrameLayout and a title bar View. A subclass looks the views up and passes them in, and the
 * class keeps them as public final fields for direct use.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWhzjToolsBinding extends ViewDataBinding {
    public final RelativeLayout btnTools1;
    public final RelativeLayout btnTools2;
    public final RelativeLayout btnTools3;
    public final RelativeLayout btnTools4;
    public final RelativeLayout btnTools5;
    public final RelativeLayout btnTools6;
    public final RelativeLayout btnTools7;
    public final FrameLayout flAd;
    public final View titleBar;

    public FragmentWhzjToolsBinding(Object bindingComponent, View root, RelativeLayout btnTools1, RelativeLayout btnTools2, RelativeLayout btnTools3, RelativeLayout btnTools4, RelativeLayout btnTools5, RelativeLayout btnTools6, RelativeLayout btnTools7, FrameLayout flAd, View titleBar) {
        // Zero local fields: the binding observes no data objects, so no field change can mark it
        // dirty.
        super(bindingComponent, root, 0);
        this.btnTools1 = btnTools1;
        this.btnTools2 = btnTools2;
        this.btnTools3 = btnTools3;
        this.btnTools4 = btnTools4;
        this.btnTools5 = btnTools5;
        this.btnTools6 = btnTools6;
        this.btnTools7 = btnTools7;
        this.flAd = flAd;
        this.titleBar = titleBar;
    }
}
