/*
 * Serves as the result handler for deleting schedule events in ScheduleFragment, in two modes
 * chosen by type. Type 0 ignores its argument and calls AdDisplayHelper.showAd with 10, the
 * activity and DispatchAction(fragment, 6). Any other type expects a Boolean. True reloads
 * ScheduleCache into the adapter, and false shows a toast.
 */
package app.ui.actions

import app.dispatch.DispatchAction
import com.meltezo.map.utils.AdDisplayHelper
import com.meltezo.map.ui.main.ScheduleFragment
import common.ScheduleCache
import toast.ToastUtils

class ScheduleDeleteCallback(
    private val fragment: ScheduleFragment,
    private val type: Int,
) : (Any) -> Unit {

    override fun invoke(o: Any) {
        when (type) {
            0 -> AdDisplayHelper.showAd(
                10, fragment.requireActivity(), DispatchAction(fragment, 6), null)
            else -> {
                val result = o as Boolean

                if (result) {
                    val list = ScheduleCache.load()
                    // A null adapter skips the refresh, but the empty-list check below still runs.
                    if (fragment.scheduleAdapter != null) {
                        fragment.scheduleAdapter!!.data = list
                    }
                    // Once data has loaded and the reloaded list is empty, a programmatic click on
                    // mustManagerTv runs that view's own click listener.
                    if (fragment.dataLoaded && list.isEmpty()) {
                        fragment.binding.mustManagerTv.performClick()
                    }
                } else {
                    ToastUtils.show(fragment, "删除失败")
                }
            }
        }
    }
}
