/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): called with the chosen time when
 * the picker hands back its data.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
