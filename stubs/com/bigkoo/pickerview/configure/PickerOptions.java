/*
 * Stand-in for Android-PickerView (not served): the settings a builder collects for its picker.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    /** Which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    /** The container the picker is added to, unless it is shown as a dialog. */
    public ViewGroup decorView;
    public boolean isDialog;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    /** Colour laid over the container behind the picker; -1 keeps the default dim. */
    public int outSideColor = -1;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
}
