/*
 * Click callback that casts its one argument to View, throwing if it is not one, and then finishes
 * NearbyPoiActivity.
 */
package app.map.callbacks

import android.view.View
import com.meltezo.map.ui.main.activity.NearbyPoiActivity
class NearbyPoiCloseListener(private val activity: NearbyPoiActivity) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        onClick(o as View)
        return Unit
    }

    fun onClick(it: View) {
        activity.finish()
    }
}
