/*
 * Handles this fragment's weather data and clicks, chosen by type. Type 0 fills the temperature,
 * weather and low/high labels. Types 1 to 3 check the location permission, then either request it
 * or start locating or open the nearby POI screen. Type 4 and every other type show an ad with a
 * LifeNavigationAction that opens the flashlight or the compass. Type 0 expects a WeatherBean and
 * the other types expect a View.
 */
package app.listener

import android.view.View

import com.hncj.android.repository.network.api.model.WeatherBean
import com.meltezo.map.ui.main.activity.NearbyPoiActivity
import com.meltezo.map.ui.main.fragment.LifeFragment

import app.ui.actions.CompassResultCallback
import app.ui.actions.LifePoiNavigator
import helper.PermissionHelper
import com.meltezo.map.utils.AdDisplayHelper

// Type 0 receives weather data; every other type handles a view click.
public final class LifeFragmentLambda(
        public val fragment: LifeFragment,
        public val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val weatherBean = p1 as WeatherBean
                val binding = fragment.getBinding()!!
                // The suffix is held here only until the next line appends it to the temperature,
                // so "20" becomes "20℃".
                var str: String? = "℃"
                // A missing temperature leaves the label empty.
                str = weatherBean.getResult()?.getRealtime()?.getTemperature()?.plus(str)
                binding.tvTemperature.text = str
                str = weatherBean.getResult()?.getRealtime()?.getInfo()
                binding.tvWeather.text = str
                str = weatherBean.getResult()?.getFuture()?.get(0)?.getTemperature()
                if (str == null) {
                    str = ""
                }
                // A "low/high" forecast such as "18/26" gives "最低温：18℃" and "最高温：26". Without a
                // slash, both range labels are left unchanged.
                if (str.length > 0) {
                    if (str.contains("/")) {
                        val temp = str.split("/")
                        str = temp[0] + "℃"
                        str = "最低温：" + str
                        binding.tvLowTemperature.text = str
                        str = temp[1]
                        str = "最高温：" + str
                        binding.tvHighTemperature.text = str
                    }
                }
            }
            else -> onClick(p1 as View)
        }
    }

    public fun onClick(it: View) {
        when (type) {
            // The location click passes CompassResultCallback(5). The nearby clicks pass their own
            // type to PoiClickListener.
            1 -> if (!PermissionHelper.isGranted()) PermissionHelper.request(
                    fragment.requireActivity(),
                    CompassResultCallback(5)
            )
            else LifePoiNavigator.getInstance().startLocation()
            // When permission is already granted, the nearby POI screen opens immediately with its
            // keyword; otherwise only the request is made here.
            2 -> if (!PermissionHelper.isGranted()) PermissionHelper.request(fragment.requireActivity(), PoiClickListener(fragment, 2))
            else NearbyPoiActivity.COMPANION.start(fragment.requireContext(), "美食")
            3 -> if (!PermissionHelper.isGranted()) PermissionHelper.request(fragment.requireActivity(), PoiClickListener(fragment, 3))
            else NearbyPoiActivity.COMPANION.start(fragment.requireContext(), "景点")
            // The flashlight and compass shortcuts skip the permission check, and both go through
            // the same ad call.
            4 -> AdDisplayHelper.showAd(
                    10,
                    fragment.requireActivity(),
                    LifeNavigationAction(fragment, LifeNavigationAction.KEY_FLASHLIGHT),
                    null
            )
            else -> AdDisplayHelper.showAd(
                    10,
                    fragment.requireActivity(),
                    LifeNavigationAction(fragment, LifeNavigationAction.KEY_COMPASS),
                    null
            )
        }
    }

}
