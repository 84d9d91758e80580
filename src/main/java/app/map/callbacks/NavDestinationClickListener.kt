/*
 * Click callback for NavDestinationActivity's navigation-way buttons and its close button; invoke
 * casts its argument to View and calls onClick.
 */
package app.map.callbacks

import android.view.View
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import store.LocalStore
import helper.PermissionHelper

class NavDestinationClickListener(
    private val activity: NavDestinationActivity,
    private val mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        when (mode) {
            0 -> onClick(o1 as View)
            1 -> onClick(o1 as View)
            2 -> onClick(o1 as View)
            else -> onClick(o1 as View)
        }
        return Unit
    }

    /**
     * Modes 0 to 2 store NAVI_WAY equal to the mode, then request permission with a
     * NavDestinationRunner of mode plus one. Any other mode closes the screen.
     */
    fun onClick(view: View) {
        when (mode) {
            0 -> {
                LocalStore.put(0, "NAVI_WAY")
                // Every NavDestinationRunner mode calls startNavigation, so the three buttons
                // differ only in the NAVI_WAY value stored before the permission request.
                PermissionHelper.request(activity, NavDestinationRunner(activity, 1))
            }
            1 -> {
                LocalStore.put(1, "NAVI_WAY")
                PermissionHelper.request(activity, NavDestinationRunner(activity, 2))
            }
            2 -> {
                LocalStore.put(2, "NAVI_WAY")
                PermissionHelper.request(activity, NavDestinationRunner(activity, 3))
            }
            else -> activity.finish()
        }
    }
}
