package common

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.callback2.ResultCallback
import helper.PermissionHelper

/** Asks for the calendar permissions; the outcome reaches the app's ResultCallback. */
object CalendarPermissions {
    @JvmStatic
    fun request(activity: FragmentActivity, callback: ResultCallback) = PermissionHelper.request(
        activity, listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), callback
    )
}
