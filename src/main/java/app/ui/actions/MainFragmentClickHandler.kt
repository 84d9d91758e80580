/*
 * Routes clicks on MainFragment by the constructor index. invoke handles index 0 on its own and
 * casts every other argument to a non-null View for handleMainClick. handleMainClick maps each
 * index to one action: open an address slot, show an ad with MainFragmentAdCallback, start a
 * settings activity, request permissions with a result handler, or open the nav search. Calls that
 * use requireActivity throw IllegalStateException if the fragment is not attached.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.meltezo.map.utils.AdDisplayHelper
import com.hncj.android.repository.network.api.model.WeatherBean
import com.meltezo.map.databinding.FragmentMainBinding
import com.meltezo.map.ui.main.MainFragment
import com.meltezo.map.ui.main.activity.EyLocationSettingActivity
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import helper.PermissionHelper
import kotlin.jvm.internal.Lambda

/**
 * 地图首页点击处理
 */
class MainFragmentClickHandler(val fragment: MainFragment, val index: Int) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * The slot numbers are shifted from the index: 1 to 3 pass 2 to 4, and 13 and 14 pass 0 and 1.
     * So index 13 opens slot 0 and index 3 opens slot 4. Index 9 to 11 pass 0 to 2 to
     * openNavSearch.
     */
    fun handleMainClick(view: View) {
        when (index) {

            1 -> {
                MainFragment.openAlwaysAddress(fragment, 2)
            }

            2 -> {
                MainFragment.openAlwaysAddress(fragment, 3)
            }

            3 -> {
                MainFragment.openAlwaysAddress(fragment, 4)
            }

            4 -> {
                // Index 4 and 5 show the same ad id, 10, and differ only in the callback index, 0
                // or 1.
                AdDisplayHelper.showAd(10, fragment.requireActivity(), MainFragmentAdCallback(fragment, 0), null)
            }

            5 -> {
                AdDisplayHelper.showAd(10, fragment.requireActivity(), MainFragmentAdCallback(fragment, 1), null)
            }

            6 -> {
                val intent = Intent(fragment.activity, EyLocationSettingActivity::class.java)
                fragment.startActivity(intent)
            }

            7 -> {
                PermissionHelper.request(fragment.requireActivity(), MainResultHandler(fragment, 2))
            }

            8 -> {
                PermissionHelper.request(fragment.requireActivity(), CompassResultCallback(0))
            }

            9 -> {
                MainFragment.openNavSearch(fragment, 0)
            }

            10 -> {
                MainFragment.openNavSearch(fragment, 1)
            }

            11 -> {
                MainFragment.openNavSearch(fragment, 2)
            }

            12 -> {
                val intent = Intent(fragment.activity, LocationSettingActivity::class.java)
                fragment.startActivity(intent)
            }

            13 -> {
                MainFragment.openAlwaysAddress(fragment, 0)
            }

            14 -> {
                MainFragment.openAlwaysAddress(fragment, 1)
            }

            28 -> {
                PermissionHelper.request(fragment.requireActivity(), MainResultHandler(fragment, 7))
            }

            else -> {
                // Every index without its own branch ends here with handler index 8, for example
                // 15 or 30.
                PermissionHelper.request(fragment.requireActivity(), MainResultHandler(fragment, 8))
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        when (index) {

            0 -> {
                val weatherBean = p1 as WeatherBean?
                (fragment.binding as FragmentMainBinding).root
            }

            else -> {
                // The non-null cast means a null argument throws here.
                handleMainClick(p1 as View)
            }
        }
        return Unit
    }

}
