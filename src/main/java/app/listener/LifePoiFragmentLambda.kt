/*
 * Dispatches this fragment's callbacks by type. Type 0 writes weather into the binding. Type 1
 * takes a chosen LifePoiBean and, given permission and a known city, shows an ad carrying a
 * DialogAction for that bean. Type 2 requests the location permission with
 * CompassResultCallback(6). Every other type shows an ad carrying a PoiSearchAction with a fixed
 * code and keyword. The argument is cast only for types 0 and 1; the other types ignore it.
 */
package app.listener

import android.view.View

import com.hncj.android.repository.network.api.model.WeatherBean
import com.meltezo.map.ui.main.fragment.LifePoiFragment
import com.meltezo.map.utils.LifePoiBean

import app.ui.actions.CompassResultCallback
import feedback.dialog.DialogAction
import com.meltezo.map.utils.AdDisplayHelper
import dispatch.PoiSearchAction
import helper.PermissionHelper
import toast.ToastUtils

// Type 0 receives weather data, type 1 a selected POI, the other types a view click.
public final class LifePoiFragmentLambda(
        public val fragment: LifePoiFragment,
        public val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val weatherBean = p1 as WeatherBean
                val binding = fragment.getBinding()!!
                var str = weatherBean.getResult()?.getRealtime()?.getTemperature()
                binding.tvTemperature.text = str
                str = weatherBean.getResult()?.getRealtime()?.getInfo()
                binding.tvWeather.text = str
                str = weatherBean.getResult()?.getFuture()?.get(0)?.getTemperature()
                // The forecast's slash becomes a tilde, so "18/26" shows as "18~26". A null
                // forecast leaves the range label null.
                if (str != null) {
                    str = str.replace("/", "~")
                }
                binding.tvTemperatureRange.text = str
            }
            1 -> {
                val it = p1 as LifePoiBean
                // Selection and search both need the permission and a non-empty city, and both
                // failures show the same toast text.
                if (PermissionHelper.isGranted()) {
                    if (fragment.city.length > 0) {
                        AdDisplayHelper.showAd(
                                10,
                                fragment.requireActivity(),
                                DialogAction(
                                        12,
                                        fragment,
                                        it
                                ),
                                null
                        )
                    } else ToastUtils.show(fragment, "请先获取定位权限")
                } else ToastUtils.show(fragment, "请先获取定位权限")
            }
            2 -> {
                // When the permission is already granted, this click does nothing.
                if (!PermissionHelper.isGranted()) {
                    val activity = fragment.requireActivity()
                    PermissionHelper.request(activity, CompassResultCallback(6))
                }
            }
            else -> {
                if (PermissionHelper.isGranted()) {
                    if (fragment.city.length > 0) {
                        AdDisplayHelper.showAd(
                                10,
                                fragment.requireActivity(),
                                PoiSearchAction(
                                        4,
                                        fragment,
                                        "010100",
                                        "加油"
                                ),
                                null
                        )
                    } else ToastUtils.show(fragment, "请先获取定位权限")
                } else ToastUtils.show(fragment, "请先获取定位权限")
            }
        }
    }

}
