/*
 * Serves SearchActivity as both a list item listener and an activity result callback. onItemClick
 * picks its action by mode: mode 0 opens a saved history entry with LifePoiNavigator, and mode 1
 * opens that entry in NavDestinationActivity. Any other mode treats the row as a search result,
 * records it in history and opens NavDestinationActivity. onActivityResult ignores the mode and
 * stores the address returned by the picker into the slot named by TYPE_SET_TYPE.
 */
package app.map.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.event.DeleteSearchHistoryEvent
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.activity.SearchActivity
import org.greenrobot.eventbus.EventBus
import app.ui.actions.LifePoiNavigator
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.jobs.AddSearchHistoryCoroutine
import kotlinx.coroutines.launch

class SearchResultHandler(
    private val activity: SearchActivity,
    private val mode: Int
) : OnItemClickListener, ActivityResultCallback<Any?> {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                // The position must index adapter.data, and the row type must match the mode, or
                // the cast throws.
                val bean = adapter.data.get(position) as SearchHistoryBean
                LifePoiNavigator.start(activity, LatLng(bean.lat, bean.lng), bean.searchName, bean.poiId, 0)
            }
            1 -> {
                val bean = adapter.data.get(position) as SearchHistoryBean
                val intent = Intent(activity, NavDestinationActivity::class.java)
                intent.putExtra("DESTINATION_LATLNG", LatLng(bean.lat, bean.lng))
                intent.putExtra("DESTINATION_ADDRESS", bean.searchAddress)
                intent.putExtra("DESTINATION_TITLE", bean.searchName)
                intent.putExtra("DESTINATION_POIID", bean.poiId)
                // History entries always report COMEFORM 1, while search results pass on
                // activity.comeFrom.
                intent.putExtra("DESTINATION_COMEFORM", 1)
                activity.startActivity(intent)
            }
            else -> {
                val poi = adapter.data.get(position) as PoiItemV2
                // The parts are joined with hyphens: cityName X, adName Y and snippet Z give
                // "X-Y-Z", and a null part appears as the text null.
                val address = poi.cityName + "-" + poi.adName + "-" + poi.snippet
                val title = poi.title
                val poiId = poi.poiId
                val latitude = poi.latLonPoint.latitude
                val longitude = poi.latLonPoint.longitude
                val travelType = activity.travelType
                // The non-null assertions throw if the POI has no id or title, before any history
                // is written or navigation starts.
                val bean = SearchHistoryBean(poiId!!, title!!, address, latitude, longitude, travelType)
                val model = activity.getSearchViewModel()
                // The history insert runs in viewModelScope; the history pages reload once it is
                // stored, and the navigation below does not wait for it.
                model.viewModelScope.launch { AddSearchHistoryCoroutine(bean, model); EventBus.getDefault().post(DeleteSearchHistoryEvent(0)) }
                val intent = Intent(activity, NavDestinationActivity::class.java)
                intent.putExtra("DESTINATION_LATLNG", LatLng(poi.latLonPoint.latitude, poi.latLonPoint.longitude))
                intent.putExtra("DESTINATION_ADDRESS", address)
                intent.putExtra("DESTINATION_TITLE", poi.title)
                intent.putExtra("DESTINATION_POIID", poi.poiId)
                intent.putExtra("DESTINATION_COMEFORM", activity.comeFrom)
                activity.startActivity(intent)
            }
        }
    }

    override fun onActivityResult(o: Any?) {
        // The cast assumes this callback is registered for an ActivityResult, and the mode plays
        // no part in this path.
        val result = o as ActivityResult
        // Any result code but RESULT_OK leaves every slot unchanged.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        // With no data intent, setType is null; it falls through every branch and nothing is
        // saved. picked may also be null, and it is passed straight into toAlwaysAddress.
        val setType = data?.getIntExtra("TYPE_SET_TYPE", 0)
        val picked = data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
        // TYPE_SET_TYPE selects which saved address slot receives the picked address
        if (setType == null || setType != 0) {
            // Slot mapping: 0 goes to homeAddressLiveData as kind 0, 1 to companyAddressLiveData as kind 1, 4
            // to otherAddressLiveData as kind 2, and 5 is appended to the list as kind 3. Other
            // values change nothing.
            if (setType == null || setType != 1) {
                if (setType == null || setType != 4) {
                    if (setType != null && setType == 5) {
                        // Kind 3 is appended to the list object the LiveData already holds,
                        // without calling setValue. A null list skips the append, but saveAddress
                        // still runs with a new conversion.
                        val value = activity.getMainViewModel().addressListLiveData.value as java.util.ArrayList<AlwaysAddressBean>?
                        value?.add(activity.getMainViewModel().toAlwaysAddress(picked, 3))
                        activity.getMainViewModel().saveAddress(activity.getMainViewModel().toAlwaysAddress(picked, 3))
                    }
                } else {
                    // Each single slot is set first and then saved by reading value back; that
                    // returns the object just set, because setValue updates synchronously.
                    activity.getMainViewModel().otherAddressLiveData.setValue(activity.getMainViewModel().toAlwaysAddress(picked, 2))
                    activity.getMainViewModel().saveAddress(activity.getMainViewModel().otherAddressLiveData.value!!)
                }
            } else {
                activity.getMainViewModel().companyAddressLiveData.setValue(activity.getMainViewModel().toAlwaysAddress(picked, 1))
                activity.getMainViewModel().saveAddress(activity.getMainViewModel().companyAddressLiveData.value!!)
            }
        } else {
            activity.getMainViewModel().homeAddressLiveData.setValue(activity.getMainViewModel().toAlwaysAddress(picked, 0))
            activity.getMainViewModel().saveAddress(activity.getMainViewModel().homeAddressLiveData.value!!)
        }
    }
}
