/*
 * Stand-in for Android-PickerView (not served): binds the app's own views in the picker's custom layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
