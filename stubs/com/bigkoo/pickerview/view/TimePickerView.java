/*
 * Stand-in for Android-PickerView (not served): a date and time picker. Its layout (PickerOptions.layoutRes) holds
 * one android.widget.NumberPicker for each field it shows, tagged "year", "month", "day", "hour", "min" or "second";
 * the wheels keep to the date range and to the days of the chosen month, and a hidden field keeps its value from the
 * date that was set. A NumberPicker draws its rows in one colour, so the colour outside the centre, the count of
 * visible rows and the line spacing are kept in the options but not drawn.
 */
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /** The time the wheels show. */
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        View layout = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(layout);
        float density = options.context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < FIELDS.length; i++) {
            if (layout.findViewWithTag(TAGS[i]) instanceof NumberPicker wheel) {
                wheels[i] = wheel;
                wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    wheel.setTextColor(options.textColorCenter);
                    wheel.setTextSize(options.textSizeContent * density);
                }
                int index = i;
                wheel.setOnValueChangedListener((picker, oldValue, newValue) -> select(index, newValue));
            }
        }
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
        setTime();
    }

    /** Sets the wheels to the given time, or to now when it is null. */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    /** Hands the time on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }

    private void setTime() {
        Calendar date = mPickerOptions.date;
        current.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        refreshWheels();
    }

    /** Wheel index turned to value; a day past the end of the new month becomes its last day. */
    private void select(int index, int value) {
        int day = index == 2 ? value : current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        if (index != 2) {
            current.set(FIELDS[index], index == 1 ? value - 1 : value);
        }
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refreshWheels();
    }

    /** Brings the time into the range, then sets each wheel's bounds and value from it. */
    private void refreshWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int shift = i == 1 ? 1 : 0; // months show as 1 to 12
            wheel.setMaxValue(i == 0 ? (end != null ? end.get(Calendar.YEAR) : 2100)
                    : current.getActualMaximum(FIELDS[i]) + shift);
            wheel.setMinValue(i == 0 ? (start != null ? start.get(Calendar.YEAR) : 1900)
                    : current.getActualMinimum(FIELDS[i]) + shift);
            wheel.setValue(current.get(FIELDS[i]) + shift);
        }
    }
}
