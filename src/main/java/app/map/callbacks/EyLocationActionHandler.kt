/*
 * Serves EyLocationSettingActivity as an observer of the saved-address list (kind 0) and as a
 * click listener for every other kind. For those kinds, invoke casts the argument to a View and
 * calls onClick. Kinds 2–7 address the home, company and other slots as indices 0, 1 and 2.
 */
package app.map.callbacks

import com.meltezo.map.utils.AdDisplayHelper
import android.view.View
import app.dispatch.DispatchAction
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.main.activity.EyLocationSettingActivity

internal class EyLocationActionHandler(
    private val activity: EyLocationSettingActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as java.util.ArrayList<AlwaysAddressBean>
                // An empty list leaves the adapter's current data untouched. Otherwise only
                // entries whose type is above 2 are shown, so types 0, 1 and 3 leave just the
                // type-3 entry.
                if (!list.isEmpty()) {
                    BaseListAdAdapter.setData(
                        activity.addressAdapter,
                        list.filter { it.type > 2 }
                    )
                }
            }
            else -> onClick(p1 as View)
        }
    }

    /**
     * Any kind outside 1–7 finishes the activity, including kind 0 if onClick is called directly.
     */
    fun onClick(v: View) {
        when (kind) {
            1 -> {
                // Shows ad 10 and passes a DispatchAction with code 8 as the follow-up action.
                AdDisplayHelper.showAd(10, activity, DispatchAction(activity, 8), null)
            }
            2 -> activity.handleAddressAction(0)
            3 -> activity.handleAddressAction(1)
            4 -> activity.handleAddressAction(2)
            // The current LiveData value is passed as is, so it can be null if the home address
            // has not been loaded yet.
            5 -> activity.launchLocationSearch(
                0,
                activity.getViewModel().homeAddressLiveData.value
            )
            6 -> activity.launchLocationSearch(
                1,
                activity.getViewModel().companyAddressLiveData.value
            )
            7 -> activity.launchLocationSearch(
                2,
                activity.getViewModel().otherAddressLiveData.value
            )
            else -> activity.finish()
        }
    }
}
