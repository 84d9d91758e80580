/*
 * Implements ViewBinding with a single getRoot method and holds no view fields.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogClockInBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
