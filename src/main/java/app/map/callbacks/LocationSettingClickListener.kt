/*
 * Callback for LocationSettingActivity. Mode 0 receives the loaded address list and fills the
 * adapter, mode 9 closes the screen on click, and any other mode opens LocationSearchActivity
 * through searchLauncher with TYPE_SET_TYPE 6, so the pick returns to that launcher's callback.
 */
package app.map.callbacks

import android.content.Intent
import android.view.View
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.activity.LocationSettingActivity
class LocationSettingClickListener(
    private val activity: LocationSettingActivity,
    private val mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        when (mode) {
            0 -> {
                val list = o1 as ArrayList<AlwaysAddressBean>
                // An empty list leaves the adapter's current data in place; the generic cast is
                // checked only as ArrayList at runtime.
                if (list.isNotEmpty()) {
                    BaseListAdAdapter.setData(activity.addressAdapter, list)
                }
            }
            9 -> onClick(o1 as View)
            else -> onClick(o1 as View)
        }
        return Unit
    }

    fun onClick(view: View) {
        when (mode) {
            9 -> activity.finish()
            else -> {
                val intent = Intent(activity, LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE", 6)
                activity.searchLauncher.launch(intent)
            }
        }
    }
}
