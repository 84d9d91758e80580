/*
 * Routes several screen callbacks through one class, where the kind picks the branch and the
 * target is cast to the screen, adapter or list that kind belongs to. onItemClick acts on an
 * adapter or builds a destination intent through openDestination. customLayout wires a picker
 * layout's buttons. onActivityResult turns an address-picker result into an insert, update or
 * replacement on the screen's address view model. onResult and onConfigureTab serve permission
 * answers and tab titles. A target that does not fit its kind fails with a ClassCastException.
 */
package app.ui.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.callback2.ResultCallback
import app.jobs.UpdateAddressTask
import app.jobs.ReplaceAddressTask
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.bigkoo.pickerview.listener.CustomListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.csks.eyesatellite.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.event.LocationPermissionEvent
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.adapter.CarListAdapter
import com.meltezo.map.ui.adapter.CarPowerAdapter
import com.meltezo.map.ui.adapter.LifePoiAdapter2
import com.meltezo.map.ui.main.ScheduleFragment
import com.meltezo.map.ui.main.activity.EyLocationSettingActivity
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.activity.NavDestinationActivity2
import com.meltezo.map.ui.main.fragment.LocationSettingFragment
import com.meltezo.map.ui.mine.CarAddActivity
import com.meltezo.map.utils.CarBean
import com.meltezo.map.utils.LifePoiBean
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * Screen callbacks, one kind each. List taps: 12 car row → edit, 13 power option → selected,
 * 14 life category → its search, 18, 22, 23, 25 place → destination page. Picker layouts: 15
 * schedule time, 27 car date. Address-picker results: 17, 19, 24 store the pick in the slot of
 * its TYPE_SET_TYPE (0 home, 1 company, 4 school, 5 the custom entry being edited, other: a new
 * custom entry). Permission answers: 20 navigate, 28 tell the map page. 21 names the life tabs.
 */
class ScreenCallback(private val target: Any, private val kind: Int) : OnItemClickListener, CustomListener,
    ActivityResultCallback<ActivityResult>, ResultCallback,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each branch casts the row to the bean its kind's adapter holds, so a kind paired with
        // the wrong adapter throws here.
        val item = adapter.getItem(position)
        when (kind) {
            // Only the car's id goes to the adapter's listener.
            12 -> (target as CarListAdapter).listener.invoke((item as CarBean).id)
            13 -> {
                val powerAdapter = target as CarPowerAdapter
                // The new position is stored and every row is redrawn, so the old selected row is
                // unmarked as well as the new one marked.
                powerAdapter.selectedPosition = position
                powerAdapter.notifyDataSetChanged()
            }
            14 -> (target as LifePoiAdapter2).listener.invoke(item as LifePoiBean)
            25 -> {
                val bean = item as SearchHistoryBean
                // History rows carry their own coordinates and names, so the saved search supplies
                // the address and title.
                openDestination(bean.lat, bean.lng, bean.searchAddress, bean.searchName, bean.poiId)
            }
            else -> {
                // The stand-in's PoiItem is a PoiItemV2, so one branch serves both searches.
                val poi = item as PoiItemV2
                // The address joins city, district and snippet with dashes: "杭州市", "西湖区" and "文三路"
                // give "杭州市-西湖区-文三路".
                val address = poi.cityName + "-" + poi.adName + "-" + poi.snippet
                openDestination(poi.latLonPoint.latitude, poi.latLonPoint.longitude, address, poi.title, poi.poiId)
            }
        }
    }

    private fun openDestination(lat: Double, lng: Double, address: String?, title: String?, poiId: String?) {
        // A fragment target lends its context; any other target must itself be the Activity.
        val context: Context = if (target is Fragment) target.requireContext() else target as Activity
        // Unlike LifePoiNavigator.start, no DESTINATION_COMEFORM extra is added.
        val intent = Intent(context, NavDestinationActivity::class.java)
        intent.putExtra("DESTINATION_LATLNG", LatLng(lat, lng))
        intent.putExtra("DESTINATION_ADDRESS", address)
        intent.putExtra("DESTINATION_TITLE", title)
        intent.putExtra("DESTINATION_POIID", poiId)
        context.startActivity(intent)
    }

    override fun customLayout(v: View) {
        // Either button may be missing from the layout; the safe calls below then leave it without
        // a listener.
        val confirm = v.findViewById<View>(R.id.must_confirm_any)
        val cancel = v.findViewById<View>(R.id.must_cancel_any)
        when (kind) {
            15 -> {
                val fragment = target as ScheduleFragment
                // ScheduleClickListener kinds 2 and 3 handle confirm and cancel of the schedule
                // time picker.
                confirm?.setOnClickListener(ScheduleClickListener(fragment, 2))
                cancel?.setOnClickListener(ScheduleClickListener(fragment, 3))
            }
            else -> {
                val activity = target as CarAddActivity
                confirm?.setOnClickListener {
                    // returnData hands the picked date to the picker's select listener; it runs
                    // before dismiss so the pick is reported.
                    activity.mYmdPickerView.returnData()
                    activity.mYmdPickerView.dismiss()
                }
                cancel?.setOnClickListener { activity.mYmdPickerView.dismiss() }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A cancelled pick, or a result without data, changes nothing.
        if (result.resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // All three screens give a view model with the same address methods, so the rest of the
        // method serves them alike.
        val viewModel = when (kind) {
            17 -> (target as EyLocationSettingActivity).getViewModel()
            19 -> (target as LocationSettingActivity).getViewModel()
            else -> (target as LocationSettingFragment).getViewModel()
        }
        val picked = data.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
        // setType defaults to 0 (home) when the extra is missing. Past 1 the stored slot differs
        // from setType: school (4) is stored as slot 2, and both custom cases as 3. For example,
        // setType 4 calls updateAddress(2, …).
        when (val setType = data.getIntExtra("TYPE_SET_TYPE", 0)) {
            0, 1 -> viewModel.updateAddress(setType, viewModel.toAlwaysAddress(picked, setType))
            4 -> viewModel.updateAddress(2, viewModel.toAlwaysAddress(picked, 2))
            5 -> {
                val bean = viewModel.toAlwaysAddress(picked, 3)
                if (target is LocationSettingActivity) {
                    // This screen keeps the edited entry's place in the list.
                    viewModel.viewModelScope.launch { ReplaceAddressTask(target.selectedType, bean, viewModel) }
                } else {
                    // The other two keep its id (0 when the slot had no entry yet): the stored row of
                    // that id is updated.
                    bean.id = if (target is EyLocationSettingActivity) target.selectedAddressId else (target as LocationSettingFragment).selectedAddressId
                    // Id 0 means there is no stored row yet, so the pick is inserted. Any other id
                    // updates that row on IO, and UpdateAddressTask reloads the list only when the
                    // count it gets is above zero.
                    if (bean.id == 0) viewModel.addAddress(bean) else viewModel.viewModelScope.launch { UpdateAddressTask(bean, viewModel) }
                }
            }
            else -> viewModel.addAddress(viewModel.toAlwaysAddress(picked, 3))
        }
    }

    override fun onResult(allGranted: Boolean, grantedList: ArrayList<*>?, deniedList: ArrayList<*>?) {
        if (allGranted) {
            // A refusal does nothing. Kind 28 only posts LocationPermissionEvent for the map page.
            // Any other kind starts navigation on the route-planner screen.
            if (kind == 28) EventBus.getDefault().post(LocationPermissionEvent())
            else NavDestinationActivity2.startNavigation(target as NavDestinationActivity2)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The target is the list of life categories in tab order, so the tab position indexes it
        // directly; a position past its end throws.
        tab.text = ((target as List<*>)[position] as LifePoiBean).name
    }
}
