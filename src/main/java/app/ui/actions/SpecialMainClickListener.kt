/*
 * Handles clicks on SpecialMainFragment. Index 0 and 1 set searchType, search the matching keyword
 * and restyle the tabs. Index 2 requests permission with SpecialMainResultHandler. Any other index
 * requests permission with CompassResultCallback(0).
 */
package app.ui.actions

import android.view.View
import com.meltezo.map.ui.main.SpecialMainFragment
import helper.PermissionHelper
import kotlin.jvm.internal.Lambda

/**
 * SpecialMainFragment 的点击处理
 */
class SpecialMainClickListener(val fragment: SpecialMainFragment, val index: Int) : Lambda<Any>(1), (Any?) -> Any {
    fun handleSpecialClick(view: View) {
        when (index) {
            0 -> {
                // searchType is assigned before searchPoi and updateTabStyle run.
                fragment.searchType = "1"
                fragment.searchPoi("景点")
                SpecialMainFragment.updateTabStyle(fragment)
            }

            1 -> {
                fragment.searchType = "2"
                fragment.searchPoi("美食")
                SpecialMainFragment.updateTabStyle(fragment)
            }

            2 -> {
                PermissionHelper.request(fragment.requireActivity(), SpecialMainResultHandler(fragment))
            }

            else -> {
                PermissionHelper.request(fragment.requireActivity(), CompassResultCallback(0))
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        // The non-null cast means a null argument throws.
        handleSpecialClick(p1 as View)
        return Unit
    }

}
