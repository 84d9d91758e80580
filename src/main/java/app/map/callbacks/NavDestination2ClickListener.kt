/*
 * Click actions for NavDestinationActivity2, one per mode fixed at construction. invoke casts its
 * argument to View and calls onClick. Depending on the mode, onClick closes the screen, requests
 * permission, shows an ad ahead of navigation, switches the travel tab, swaps start and
 * destination, or opens SelectPlaceActivity. The travelType set by the tab modes is the value
 * openSearch passes on.
 */
package app.map.callbacks

import com.meltezo.map.utils.AdDisplayHelper
import android.content.Intent
import android.view.View
import com.amap.api.maps.model.Poi
import com.meltezo.map.ui.main.activity.NavDestinationActivity2
import com.meltezo.map.ui.main.activity.SelectPlaceActivity
import app.ui.actions.CompassResultCallback
import helper.PermissionHelper

class NavDestination2ClickListener(
    private val activity: NavDestinationActivity2,
    private val mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        when (mode) {
            0 -> onClick(o1 as View)
            1 -> onClick(o1 as View)
            2 -> onClick(o1 as View)
            3 -> onClick(o1 as View)
            4 -> onClick(o1 as View)
            5 -> onClick(o1 as View)
            6 -> onClick(o1 as View)
            7 -> onClick(o1 as View)
            else -> onClick(o1 as View)
        }
        return Unit
    }

    fun onClick(view: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> PermissionHelper.request(activity, CompassResultCallback(3))
            // showAd is given a NavDestination2Runnable of mode 1. When that runnable runs, it
            // starts navigation if permission is granted and otherwise asks through a confirm
            // dialog.
            2 -> AdDisplayHelper.showAd(10, activity, NavDestination2Runnable(activity, 1), null)
            // The tab modes pair a flag with a travelType: mode 3 sets the first flag and type 0,
            // mode 4 the third flag and type 1, and mode 5 the second flag and type 2.
            3 -> NavDestinationActivity2.setTabSelected(activity, true, false, false, 6).also { activity.travelType = 0 }
            4 -> NavDestinationActivity2.setTabSelected(activity, false, false, true, 3).also { activity.travelType = 1 }
            5 -> NavDestinationActivity2.setTabSelected(activity, false, true, false, 5).also { activity.travelType = 2 }
            6 -> {
                // Whether the old end was MY_ADDRESS goes with that end's Poi into setStart, and
                // the old start's with its Poi into setDestination.
                val endIsMyAddress = activity.endName == "MY_ADDRESS"
                val startIsMyAddress = activity.startName == "MY_ADDRESS"
                // Both Pois are built before either setter runs, so each reads the old values;
                // otherwise setStart would overwrite the start fields that setDestination needs.
                val endPoi = Poi(activity.endName, activity.endLatLng, activity.endPoiId)
                val startPoi = Poi(activity.startName, activity.startLatLng, activity.startPoiId)
                activity.setStart(endIsMyAddress, endPoi)
                activity.setDestination(startIsMyAddress, startPoi)
            }
            // Mode 7 marks the pick as the start, and the else branch marks it as the destination.
            7 -> { activity.selectingDestination = false; openSearch(activity) }
            else -> { activity.selectingDestination = true; openSearch(activity) }
        }
    }

    /** Opens SelectPlaceActivity for the current travel type. */
    private fun openSearch(activity: NavDestinationActivity2) {
        val travelType = activity.travelType
        val intent = Intent(activity, SelectPlaceActivity::class.java)
        intent.putExtra("travel_type", travelType)
        activity.startActivity(intent)
    }
}
