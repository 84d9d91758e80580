package app.ui.actions

import android.app.Dialog
import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.permissionx.guolindev.callback.RequestCallback
import java.util.Date

/**
 * Two steps of adding a schedule. As the time picker's listener (owner: the schedule screen) it
 * hands the chosen time to [next]. As the calendar permission's callback (owner: the dialog that
 * explains the request) it closes the dialog and, when both permissions are granted, runs [next].
 */
class ScheduleStepCallback(private val owner: Any, private val next: Any) : OnTimeSelectListener, RequestCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onTimeSelect(date: Date, v: View?) {
        (next as (Any?) -> Any?)(date)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        (owner as Dialog).dismiss()
        if (allGranted) {
            (next as () -> Any?)()
        }
    }
}
