/*
 * Deferred action for NavDestinationActivity2. Mode 0 requests permission with a ScreenCallback.
 * Other modes start navigation when permission is already granted, and otherwise show a confirm
 * dialog whose action is a mode 0 instance, so a failed check leads to the permission request.
 */
package app.map.callbacks

import app.ui.actions.ScreenCallback
import com.meltezo.map.ui.main.activity.NavDestinationActivity2
import app.dialog.DialogUtils
import helper.PermissionHelper

class NavDestination2Runnable(
    private val activity: NavDestinationActivity2,
    private val mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? { runAction(); return Unit }

    fun runAction() {
        when (mode) {
            0 -> PermissionHelper.request(activity, ScreenCallback(activity, 20))
            else -> {
                if (PermissionHelper.isGranted()) {
                    NavDestinationActivity2.startNavigation(activity)
                } else {
                    DialogUtils.showConfirm(activity, "提示！！！", NavDestination2Runnable(activity, 0), 8)
                }
            }
        }
    }
}
