/*
 * Closes one of ScheduleFragment's two pickers when a button is clicked, and on confirm has the
 * picker report its selection first. Both mYmdPickerView and mHmPickerView must be assigned before
 * a click on their buttons. An unassigned picker makes the click throw
 * UninitializedPropertyAccessException through Intrinsics. Every case ends in a return or a throw,
 * so none falls through to the next.
 */
package app.ui.actions;

import android.view.View;

import com.meltezo.map.ui.main.ScheduleFragment;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for four buttons. action chooses the picker and whether returnData() runs. Any value
 * other than 0, 1 or 2 behaves like the time-picker cancel.
 */
public final class ScheduleClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; TimePickerViewBinder passes 0 for its confirm button and 1 for its
     * cancel button.
     */
    public final int action;
    public final ScheduleFragment fragment;

    public ScheduleClickListener(ScheduleFragment scheduleFragment, int i) {
        this.action = i;
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ScheduleFragment scheduleFragment = this.fragment;
        // 0/1 confirm or cancel the date picker, 2/default the time picker
        switch (i) {
            case 0:
                TimePickerView picker = scheduleFragment.mYmdPickerView;
                // The field is checked again before dismiss instead of reusing this local, so it
                // must still be set after returnData() runs.
                if (picker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mYmdPickerView");
                    throw null;
                }
                // returnData() runs first, then dismiss() on the same picker. Cancel skips
                // returnData() and calls only dismiss().
                picker.returnData();
                BasePickerView picker2 = scheduleFragment.mYmdPickerView;
                if (picker2 != null) {
                    picker2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mYmdPickerView");
                    throw null;
                }
            case 1:
                // Dismisses the date picker without calling returnData(), so no selection is
                // delivered.
                BasePickerView picker3 = scheduleFragment.mYmdPickerView;
                if (picker3 != null) {
                    picker3.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mYmdPickerView");
                    throw null;
                }
            case 2:
                // Runs the same confirm sequence as case 0, this time on mHmPickerView.
                TimePickerView picker4 = scheduleFragment.mHmPickerView;
                if (picker4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mHmPickerView");
                    throw null;
                }
                picker4.returnData();
                BasePickerView picker5 = scheduleFragment.mHmPickerView;
                if (picker5 != null) {
                    picker5.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mHmPickerView");
                    throw null;
                }
            // Reached for 3, for negatives and for any other value, and only dismisses.
            default:
                BasePickerView picker6 = scheduleFragment.mHmPickerView;
                if (picker6 != null) {
                    picker6.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mHmPickerView");
                    throw null;
                }
        }
    }
}
