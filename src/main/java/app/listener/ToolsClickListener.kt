/*
 * Runs the action for a tools-grid item when its view is clicked. Most positions start an activity
 * from the fragment, one opens a web page in SimpleBrowserActivity, and three open
 * CalculationActivity, each with a different title string. The position is fixed at construction,
 * so each item gets its own listener instance.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.meltezo.map.ui.SimpleBrowserActivity
import com.meltezo.map.ui.main.activity.AlarmActivity
import com.meltezo.map.ui.main.activity.CalculationActivity
import com.meltezo.map.ui.main.activity.CompassActivity
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.fragment.WhzjToolsFragment
import helper.PermissionHelper

class ToolsClickListener(
    private val fragment: WhzjToolsFragment,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (position) {
            0 -> {
                // Position 0 starts the compass only after PermissionHelper reports a grant, and a
                // refusal does nothing. Position 3 opens the same activity without asking.
                PermissionHelper.request(fragment.requireActivity()) { grant ->
                    if (grant) {
                        fragment.startActivity(Intent(fragment.activity, CompassActivity::class.java))
                    }
                }
            }
            1 -> SimpleBrowserActivity.launch(fragment.requireContext(), "https://waptianqi.2345.com/h5/rank/index.html?source=temperature", null)
            2 -> fragment.startActivity(Intent(fragment.activity, FlashLightActivity::class.java))
            3 -> fragment.startActivity(Intent(fragment.activity, CompassActivity::class.java))
            4 -> CalculationActivity.start(fragment.requireContext(), "距离换算")
            5 -> CalculationActivity.start(fragment.requireContext(), "面积换算")
            6 -> CalculationActivity.start(fragment.requireContext(), "速度换算")
            else -> fragment.startActivity(Intent(fragment.activity, AlarmActivity::class.java))
        }
    }
}
