/*
 * Item-child click callback for LocationSettingActivity's address list that takes a view id, an
 * AlwaysAddressBean and a position. The add and edit ids both call launchSearch for that position,
 * the delete id calls chooseAddress on the view model, and any other id does nothing.
 */
package app.map.callbacks

import com.csks.eyesatellite.R
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.main.activity.LocationSettingActivity
class AddressActionHandler(private val activity: LocationSettingActivity) : kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val id       = (o as Number).toInt()
        val bean     = o1 as AlwaysAddressBean
        val position = (o2 as Number).toInt()
        if (id == R.id.tv_add_address) {
            LocationSettingActivity.launchSearch(activity, position)
        } else if (id == R.id.tv_edit) {
            LocationSettingActivity.launchSearch(activity, position)
        } else if (id == R.id.tv_delete) {
            activity.getViewModel().chooseAddress(position, activity)
        }
        return Unit
    }
}
