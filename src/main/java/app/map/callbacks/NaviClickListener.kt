package app.map.callbacks

import android.view.View
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import helper.PermissionHelper

/**
 * The destination page's buttons: 0 goes back, 1 starts the route in the saved travel mode once
 * location is permitted.
 */
class NaviClickListener(private val activity: NavDestinationActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            else -> PermissionHelper.request(activity, NavDestinationRunner(activity, 0))
        }
    }
}
