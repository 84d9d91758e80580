/*
 * Receives the outcome of adding a schedule event as a Boolean and a message String. On success it
 * reloads ScheduleCache into the fragment's adapter and opens the system calendar at startTime. On
 * failure it toasts the message, or a default text when the message is empty.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import com.meltezo.map.ui.main.ScheduleFragment
import common.ScheduleCache
import java.util.Date
import toast.ToastUtils

class ScheduleInsertCallback(
    private val fragment: ScheduleFragment,
    private val startTime: Date
) : (Any, Any) -> Unit{
    override fun invoke(ret: Any, arg: Any) {
        val res = ret as Boolean
        val msg = arg as String
        // Both casts run before this check, so arguments of other types throw before anything is
        // shown.
        if (res) {
            if (fragment.scheduleAdapter != null) {
                fragment.scheduleAdapter!!.data =
                    ScheduleCache.load()
            }
            // The time URI carries startTime in epoch milliseconds. If no app handles the intent,
            // startActivity throws. The exception is caught so that only a toast follows, and the
            // adapter refresh above stands.
            try {
                fragment.startActivity(
                    Intent("android.intent.action.VIEW")
                        .setData(
                            Uri.parse(
                                "content://com.android.calendar/time/" + startTime.time
                            )
                        )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show(fragment, "跳转到系统日历失败")
            }
        } else {
            ToastUtils.show(
                fragment,
                if (msg.isEmpty()) "新增失败" else msg
            )
        }

    }

}
