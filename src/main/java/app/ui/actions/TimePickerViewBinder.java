/*
 * Wires a picker's custom layout. It fills a text view with the calendar's time as HH:mm and
 * attaches listeners to the confirm, cancel and time views, which all share the same fragment,
 * dialog and calendar.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.csks.eyesatellite.R;
import com.meltezo.map.ui.main.ScheduleFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import dialog.CommonDialog;
import com.bigkoo.pickerview.listener.CustomListener;

public final class TimePickerViewBinder implements CustomListener {
    public final Calendar calendar;
    public final ScheduleFragment fragment;
    public final Dialog parentDialog;

    public TimePickerViewBinder(Calendar calendar, ScheduleFragment fragment, CommonDialog parentDialog) {
        this.calendar = calendar;
        this.fragment = fragment;
        this.parentDialog = parentDialog;
    }

    @Override
    public final void customLayout(View view) {
        View confirmView = view.findViewById(R.id.must_confirm_any);
        View cancelView = view.findViewById(R.id.must_cancel_any);
        View timeView = view.findViewById(R.id.must_time_any);
        TextView textView = view.findViewById(R.id.must_time_tv);
        // Each view is optional, and a layout lacking one of the ids just gets no text or listener
        // there.
        if (textView != null) {
            // Uses the device default locale with a 24-hour pattern, so 9:05 PM shows as 21:05.
            textView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime()));
        }
        if (confirmView != null) {
            // Confirm passes 0 and cancel passes 1 to ScheduleClickListener, so both act on
            // mYmdPickerView.
            confirmView.setOnClickListener(new ScheduleClickListener(fragment, 0));
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(new ScheduleClickListener(fragment, 1));
        }
        if (timeView != null) {
            // textView may be null at this point and is passed on unchanged.
            timeView.setOnClickListener(new ScheduleTimePickerClick(fragment, parentDialog, calendar, textView));
        }
    }
}
