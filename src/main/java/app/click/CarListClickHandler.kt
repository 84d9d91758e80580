/*
 * Routes car list events by mode. Mode 0 treats its argument as a car id String and opens
 * CarAddActivity for it, throwing ClassCastException for anything else. Mode 1 closes the list,
 * and other modes show an ad through AdDisplayHelper with a DispatchAction on the activity.
 */
package app.click

import com.meltezo.map.utils.AdDisplayHelper
import app.dispatch.DispatchAction
import com.meltezo.map.ui.mine.CarListActivity
import kotlin.jvm.internal.Lambda
import com.meltezo.map.ui.mine.CarAddActivity

class CarListClickHandler(
    val mode: Int,
    val activity: CarListActivity,
) : Lambda<Unit>(1), (Any?) -> Unit {
    constructor(activity: CarListActivity, mode: Int) : this(mode, activity)

    override fun invoke(itCar: Any?) {
        when (mode) {
            0 -> {
                CarAddActivity.start(activity, itCar as String)
            }

            1 -> {
                activity.finish()
            }

            else ->
                AdDisplayHelper.showAd(
                    10,
                    activity,
                    DispatchAction(activity, 12),
                    null
                )
        }
    }
}
