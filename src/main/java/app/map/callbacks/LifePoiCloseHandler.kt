/*
 * Closes the life POI search screen when a view is clicked. Every type value, 0 or otherwise, just
 * finishes the activity.
 */
package app.map.callbacks

import android.view.View
import com.meltezo.map.ui.main.activity.LifePoiSearchActivity

class LifePoiCloseHandler(
    private val activity: LifePoiSearchActivity,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (type) {
            0 -> { activity.finish() }
            else -> { activity.finish() }
        }
    }
}
