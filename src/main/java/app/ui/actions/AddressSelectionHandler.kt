/*
 * Routes a two-argument list or callback event to one of seven screen-specific actions, chosen by
 * kind, which also fixes what the target and both arguments are cast to. The branches open
 * NavDestinationActivity for a saved address, return a picked POI to the searching screen, show an
 * ad before acting on a saved address, open a travel memo, or start schedule creation once
 * calendar permissions are held. Only the target and kind given at construction are kept, so one
 * instance serves one screen.
 */
package app.ui.actions

import android.app.Activity
import android.content.Intent
import feedback.dialog.DialogAction
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.event.AddressBeanEvent
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.main.ScheduleFragment
import com.meltezo.map.ui.main.activity.EyLocationSettingActivity
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.fragment.HomeVpFragment
import com.meltezo.map.ui.main.fragment.LocationSettingFragment
import com.meltezo.map.ui.mine.TravelMemoActivity
import com.meltezo.map.utils.AdDisplayHelper
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import com.meltezo.map.utils.CreateEventAction
import app.dialog.DialogUtils
import java.util.Date

/**
 * A kind with no branch, such as 0 or 7, does nothing. A target or argument of the wrong type
 * throws ClassCastException at its first cast.
 */
class AddressSelectionHandler(
    private val target: Any,
    private val kind: Int
) : (Any, Any) -> Any {

    /**
     * Callback taking two values, with the target type fixed by kind. Every branch returns Unit.
     */
    override fun invoke(first: Any, second: Any): Any {
        when (kind) {
            1 -> {
                val date = second as Date
                val fragment = target as ScheduleFragment
                val activity = fragment.requireActivity()
                // The title string and date go into CreateEventAction. This branch invokes it
                // directly only when both calendar permissions are already held.
                val afterPermission = CreateEventAction(3, fragment, first as String, date)

                // Both write and read must be granted. If either one is missing, both are
                // requested together.
                if (PermissionX.isGranted(activity, "android.permission.WRITE_CALENDAR") &&
                    PermissionX.isGranted(activity, "android.permission.READ_CALENDAR")
                ) {
                    afterPermission.invoke()
                } else {
                    val dialog = DialogUtils.createPermissionDialog(
                        activity,
                        "日历权限",
                        "为了实现新建日程功能"
                    )
                    // The permission dialog and the pending action are handed to
                    // ScheduleStepCallback, which receives the request result.
                    PermissionX.init(activity)
                        .permissions(arrayOf("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR").asList())
                        .request(ScheduleStepCallback(dialog, afterPermission))
                }
            }
            8 -> {
                // The second argument must be an Int, because the cast throws otherwise.
                second as Int
                // The memo bean and the constant 1 are passed to LifePoiNavigator, with the
                // activity as context.
                LifePoiNavigator.openTravelMemo(
                    target as TravelMemoActivity,
                    1,
                    first as TravelMemoBean
                )
            }
            3 -> {
                val poiItem = first as PoiItemV2
                second as Int
                // City, district and snippet are joined with single spaces. For example, "CityA",
                // "DistB" and "Road 5" give "CityA DistB Road 5".
                val formattedAddress = "${poiItem.cityName} ${poiItem.adName} ${poiItem.snippet}"
                // The POI title becomes the name, and latitude and longitude are read from
                // latLonPoint, which must be non-null here.
                val address = AddressBean(
                    poiItem.title,
                    formattedAddress,
                    poiItem.latLonPoint.latitude,
                    poiItem.latLonPoint.longitude,
                    poiItem.poiId
                )
                val resultIntent = Intent().apply {
                    putExtra("TYPE_RESULT_DATA", address)
                }
                val activity = target as LocationSearchActivity
                // The same address goes out twice: as an EventBus event tagged with the activity's
                // searchType for subscribers, and as the activity result below.
                EventBus.getDefault().post(
                    AddressBeanEvent(
                        poiItem.title,
                        formattedAddress,
                        poiItem.latLonPoint.latitude,
                        poiItem.latLonPoint.longitude,
                        poiItem.poiId,
                        activity.searchType
                    )
                )
                resultIntent.putExtra("TYPE_SET_TYPE", activity.searchType)
                // setResult is called before finish so that the caller receives RESULT_OK with the
                // address and searchType extras.
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
            2 -> {
                val alwaysAddress = first as AlwaysAddressBean
                second as Int
                // A saved entry with an empty search name counts as not set, and tapping it does
                // nothing.
                if (alwaysAddress.getSearchName().length > 0) {
                    val activity = target as EyLocationSettingActivity
                    val intent = Intent(activity, NavDestinationActivity::class.java)
                    intent.putExtra("DESTINATION_LATLNG", LatLng(alwaysAddress.getLat(), alwaysAddress.getLng()))
                    intent.putExtra("DESTINATION_ADDRESS", alwaysAddress.getSearchAddress())
                    intent.putExtra("DESTINATION_TITLE", alwaysAddress.getSearchName())
                    intent.putExtra("DESTINATION_POIID", alwaysAddress.getPoiId())
                    // The origin flag is 0 here, 1 from LocationSettingActivity, and 0 again from
                    // LocationSettingFragment.
                    intent.putExtra("DESTINATION_COMEFORM", 0)
                    activity.startActivity(intent)
                }
            }
            4 -> {
                val alwaysAddress = first as AlwaysAddressBean
                second as Int
                if (alwaysAddress.getSearchName().length > 0) {
                    val activity = target as LocationSettingActivity
                    val intent = Intent(activity, NavDestinationActivity::class.java)
                    intent.putExtra("DESTINATION_LATLNG", LatLng(alwaysAddress.getLat(), alwaysAddress.getLng()))
                    intent.putExtra("DESTINATION_ADDRESS", alwaysAddress.getSearchAddress())
                    intent.putExtra("DESTINATION_TITLE", alwaysAddress.getSearchName())
                    intent.putExtra("DESTINATION_POIID", alwaysAddress.getPoiId())
                    intent.putExtra("DESTINATION_COMEFORM", 1)
                    activity.startActivity(intent)
                }
            }
            5 -> {
                val alwaysAddress = first as AlwaysAddressBean
                second as Int
                val fragment = target as HomeVpFragment
                val activityRef = fragment.requireActivity()
                // Unlike the other saved-address kinds, this one makes no empty-name check. The
                // fragment and address go into a DialogAction, which is passed to the ad helper
                // with the codes 10 and 11 as they stand.
                AdDisplayHelper.showAd(10, activityRef, DialogAction(11, fragment, alwaysAddress), null)
            }
            6 -> {
                val alwaysAddress = first as AlwaysAddressBean
                second as Int
                if (alwaysAddress.getSearchName().length > 0) {
                    val fragment = target as LocationSettingFragment
                    val intent = Intent(fragment.requireActivity(), NavDestinationActivity::class.java)
                    intent.putExtra("DESTINATION_LATLNG", LatLng(alwaysAddress.getLat(), alwaysAddress.getLng()))
                    intent.putExtra("DESTINATION_ADDRESS", alwaysAddress.getSearchAddress())
                    intent.putExtra("DESTINATION_TITLE", alwaysAddress.getSearchName())
                    intent.putExtra("DESTINATION_POIID", alwaysAddress.getPoiId())
                    intent.putExtra("DESTINATION_COMEFORM", 0)
                    // The activity is started through the fragment itself, which must still be
                    // attached because requireActivity was called above.
                    fragment.startActivity(intent)
                }
            }
        }
        return Unit
    }
}
