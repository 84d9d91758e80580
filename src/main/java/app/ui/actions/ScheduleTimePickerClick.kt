/*
 * Opens an hour-and-minute wheel picker inside a dialog when a view is clicked. Each click builds
 * a new picker with TimePickerBuilder, styles it and mounts it in the dialog's content view. The
 * picker is stored in fragment.mHmPickerView and opens at startTime. The chosen time goes to a
 * ScheduleStepCallback wrapping ViewActionHandler(4, timeView, fragment). The custom layout is
 * wired through ScreenCallback(fragment, 15).
 */
package app.ui.actions

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.csks.eyesatellite.R
import com.meltezo.map.ui.main.ScheduleFragment
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.ui.click.ViewActionHandler

class ScheduleTimePickerClick(
    private val fragment: ScheduleFragment,
    private val dialog: Dialog,
    private val startTime: Calendar,
    private val timeView: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // setDate receives this copy rather than the caller's startTime object.
        val defCal = Calendar.getInstance()
        defCal.time = startTime.time
        val hmPicker = TimePickerBuilder(
            dialog.context,
            ScheduleStepCallback(
                fragment,
                ViewActionHandler(4, timeView, fragment)
            )
        )
        // Each color starts as BLACK and keeps it only if parseColor throws. With these fixed
        // literals, the parsed value is used. #00000000 has zero alpha, so the area outside the
        // picker is left untinted.
        var color = Color.BLACK
        try {
            color = Color.parseColor("#00000000")
        } catch (e: Exception) {
        }
        hmPicker.setOutSideColor(color)
        // Only the hour and minute wheels are shown
        hmPicker.setType(booleanArrayOf(false, false, false, true, true, false))
        var colorBlue = Color.BLACK
        try {
            colorBlue = Color.parseColor("#7151FE")
        } catch (e: Exception) {
        }
        hmPicker.setTextColorCenter(colorBlue)
        var colorGray = Color.BLACK
        try {
            colorGray = Color.parseColor("#8A8A8A")
        } catch (e: Exception) {
        }
        hmPicker.setTextColorOut(colorGray)
        hmPicker.setContentTextSize(18)
        hmPicker.setItemVisibleCount(5)
        hmPicker.setLineSpacingMultiplier(2.5f)
        val layoutListener = ScreenCallback(fragment, 15)
        hmPicker.setLayoutRes(R.layout.layout_schedule_hm_picker, layoutListener)
        // The cast to non-null ViewGroup throws if the dialog has no window or no content view,
        // because a null cannot be cast to that type.
        hmPicker.setDecorView(dialog.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
        val picker = hmPicker.build()
        // Stored on the fragment before show. Each click replaces the previous picker instance.
        fragment.mHmPickerView = picker
        // setDate sets the wheels, so they open at startTime.
        picker.setDate(defCal)
        fragment.mHmPickerView.show()
    }

}
