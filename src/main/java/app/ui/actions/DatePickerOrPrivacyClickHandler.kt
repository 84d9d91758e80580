/*
 * Handles a click in one of two ways, fixed by which public constructor built the object. From the
 * schedule screen it builds a year-month-day wheel picker inside the dialog's content view, stores
 * it on the fragment and shows it. From the strict privacy dialog it dismisses and runs the action
 * only once the agreement box is ticked. The private constructor keeps untyped fields whose
 * meaning depends on kind, and invoke casts them back.
 */
package app.ui.actions

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import feedback.dialog.DialogAction
import dialog.CommonDialog
import app.ui.click.ViewActionHandler
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.csks.eyesatellite.R
import com.meltezo.map.databinding.DialogPrivacyStrictBinding
import com.meltezo.map.ui.main.ScheduleFragment
import toast.ToastUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DatePickerOrPrivacyClickHandler private constructor(
    private val kind: Int,
    private val dialog: CommonDialog,
    private val binding: Any,
    private val context: Any,
    private val callback: Any
) : (View) -> Unit {

    /**
     * For kind 0, the fragment is stored in binding, the date holder in context and the confirm
     * TextView in callback.
     */
    constructor(
        fragment: ScheduleFragment,
        dialog: CommonDialog,
        dateHolder: Ref.ObjectRef<*>,
        btnConfirm: TextView
    ) : this(0, dialog, fragment, dateHolder, btnConfirm)

    /**
     * For kind 1, the fields hold the privacy binding, the activity used for the toast and the
     * action run after agreement.
     */
    constructor(
        binding: DialogPrivacyStrictBinding,
        activity: FragmentActivity,
        dialog: CommonDialog,
        action: DialogAction
    ) : this(1, dialog, binding, activity, action)

    override operator fun invoke(view: View) {
        when (kind) {
            0 -> {
                val fragment = binding as ScheduleFragment
                // The date holder and confirm button go to ViewActionHandler, and
                // TimeSelectCallback wraps it as the picker's selection listener.
                val afterSelect = ViewActionHandler(3, context as Ref.ObjectRef<*>, callback as TextView)

                val calendar = Calendar.getInstance()
                val pickerBuilder = TimePickerBuilder(dialog.context, TimeSelectCallback(12, afterSelect))

                // Each colour falls back to black if parseColor throws.
                var outsideColor = Color.BLACK
                try {
                    outsideColor = Color.parseColor("#00000000")
                } catch (ignored: Exception) {
                }

                pickerBuilder.setOutSideColor(outsideColor)
                // The library reads this array as year, month, day, hour, minute, second, so only
                // the three date wheels are shown.
                pickerBuilder.setType(booleanArrayOf(true, true, true, false, false, false))

                var centerColor = Color.BLACK
                try {
                    centerColor = Color.parseColor("#7151FE")
                } catch (ignored: Exception) {
                }
                pickerBuilder.setTextColorCenter(centerColor)

                var outColor = Color.BLACK
                try {
                    outColor = Color.parseColor("#8A8A8A")
                } catch (ignored: Exception) {
                }
                pickerBuilder.setTextColorOut(outColor)

                pickerBuilder.setContentTextSize(18)
                // The range starts at the moment taken once above and has no end.
                pickerBuilder.setRangDate(calendar, null)
                pickerBuilder.setItemVisibleCount(5)
                pickerBuilder.setLineSpacingMultiplier(2.5f)

                val ymdRenderer = TimePickerViewBinder(calendar, fragment, dialog)
                // TimePickerViewBinder binds the custom layout and receives the same calendar, the
                // fragment and the dialog.
                pickerBuilder.setLayoutRes(R.layout.layout_schedule_ymd_picker, ymdRenderer)

                val decorView = dialog.window?.decorView
                // The dialog must have a window, since the cast to ViewGroup fails when the lookup
                // yields null.
                val contentView = decorView?.findViewById<View>(android.R.id.content) as ViewGroup
                pickerBuilder.setDecorView(contentView)

                val pickerView = pickerBuilder.build()
                fragment.mYmdPickerView = pickerView
                // setDate sets the wheels before show. The fragment field is assigned before show()
                // is called through it.
                pickerView.setDate(calendar)

                fragment.mYmdPickerView.show()
            }
            else -> {
                val strict = binding as DialogPrivacyStrictBinding
                // With the box unticked, a toast is shown and the dialog stays open, so the user
                // can tick the box and tap again.
                if (!strict.agreeCheckBox.isChecked) {
                    val activity = context as FragmentActivity
                    ToastUtils.show(activity, "请阅读并同意《服务协议》及《隐私协议》")
                } else {
                    // The dialog is dismissed before the action runs.
                    dialog.dismiss()
                    (callback as () -> Unit).invoke()
                }
            }
        }
    }

}
