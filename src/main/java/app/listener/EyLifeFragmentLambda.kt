/*
 * Routes this fragment's callbacks by type. Type 0 writes weather data into the fragment's
 * binding. Types 1 and 2 open the car list and location setting screens, and type 3 requests the
 * location permission or starts locating. Every other type shows an ad through
 * AdDisplayHelper.showAd with an EyLifePoiSearchAction for food or scenic spots. Type 0 casts its
 * argument to WeatherBean and the click types cast it to View, so a type paired with the wrong
 * argument throws ClassCastException.
 */
package app.listener

import android.content.Intent
import android.view.View

import com.hncj.android.repository.network.api.model.WeatherBean
import com.meltezo.map.ui.main.activity.EyLocationSettingActivity
import com.meltezo.map.ui.main.fragment.EyLifeFragment
import com.meltezo.map.ui.mine.CarListActivity

import app.ui.actions.CompassResultCallback
import app.ui.actions.LifePoiNavigator
import helper.PermissionHelper
import com.meltezo.map.utils.AdDisplayHelper
import toast.ToastUtils

// Type 0 receives weather data; every other type handles a view click.
public final class EyLifeFragmentLambda(
        public val fragment: EyLifeFragment,
        public val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val weatherBean = p1 as WeatherBean
                // getBinding() is asserted non-null, so this path must only run while the
                // fragment's view binding exists.
                val binding = fragment.getBinding()!!
                // Each field is read through safe calls, so a missing result or realtime section
                // puts null into the text view.
                var str = weatherBean.getResult()?.getRealtime()?.getTemperature()
                binding.tvTemperature.text = str
                str = weatherBean.getResult()?.getRealtime()?.getInfo()
                binding.tvWeather.text = str
                str = weatherBean.getResult()?.getFuture()?.get(0)?.getTemperature()
                if (str == null) {
                    str = ""
                }
                // The forecast is split as "low/high": "18/26" sets the low view to "18℃～" and the
                // high view to "26". When the text is empty or has no slash, both range views keep
                // their previous text.
                if (str.length > 0) {
                    if (str.contains("/")) {
                        val temp = str.split("/")
                        str = temp[0] + "℃～"
                        binding.tvLowTemperature.text = str
                        str = temp[1]
                        binding.tvHighTemperature.text = str
                    }
                }
            }
            else -> onClick(p1 as View)
        }
    }

    public fun onClick(it: View) {
        when (type) {
            1 -> fragment.startActivity(
                    Intent(
                            fragment.getActivity(),
                            CarListActivity::class.java
                    )
            )
            2 -> fragment.startActivity(
                    Intent(
                            fragment.getActivity(),
                            EyLocationSettingActivity::class.java
                    )
            )
            // Without permission, the request carries CompassResultCallback(4); with permission,
            // locating starts at once.
            3 -> if (!PermissionHelper.isGranted()) PermissionHelper.request(
                    fragment.requireActivity(),
                    CompassResultCallback(4)
            )
            else LifePoiNavigator.getInstance().startLocation()
            4 -> if (PermissionHelper.isGranted()) {
                // Both POI searches need the permission and a non-empty currentCity. Either one
                // missing shows the same toast text.
                if (fragment.currentCity.length > 0) {
                    AdDisplayHelper.showAd(
                            10,
                            fragment.requireActivity(),
                            EyLifePoiSearchAction(fragment, EyLifePoiSearchAction.KEY_GOURMET),
                            null
                    )
                } else ToastUtils.show(
                        fragment,
                        "请先获取定位权限"
                )
            } else ToastUtils.show(fragment, "请先获取定位权限")
            else -> if (PermissionHelper.isGranted()) {
                if (fragment.currentCity.length > 0) {
                    AdDisplayHelper.showAd(
                            10,
                            fragment.requireActivity(),
                            EyLifePoiSearchAction(fragment, EyLifePoiSearchAction.KEY_SCENIC_SPOT),
                            null
                    )
                } else ToastUtils.show(
                        fragment,
                        "请先获取定位权限"
                )
            } else ToastUtils.show(fragment, "请先获取定位权限")
        }
    }

}
