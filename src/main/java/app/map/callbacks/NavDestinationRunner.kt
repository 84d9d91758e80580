/*
 * Action that NavDestinationClickListener hands to PermissionHelper.request. Every mode, including
 * unmatched ones, calls startNavigation, so the mode changes nothing.
 */
package app.map.callbacks

import com.meltezo.map.ui.main.activity.NavDestinationActivity
class NavDestinationRunner(
    private val activity: NavDestinationActivity,
    private val mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? { runAction(); return Unit }

    fun runAction() {
        when (mode) {
            0 -> NavDestinationActivity.startNavigation(activity)
            1 -> NavDestinationActivity.startNavigation(activity)
            2 -> NavDestinationActivity.startNavigation(activity)
            else -> NavDestinationActivity.startNavigation(activity)
        }
    }
}
