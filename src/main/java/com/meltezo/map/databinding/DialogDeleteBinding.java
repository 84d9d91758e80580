/*
 * Implements ViewBinding with one getRoot override and no view fields at all.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogDeleteBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
