/*
 * Handles a tap on a POI search result by turning it into an AddressBean. The bean goes into the
 * home list when searchType is 0, or the other list otherwise. That list is saved as JSON, then
 * the address is handed back and the screen closes.
 */
package app.map.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltezo.map.event.AddressBeanEvent
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import store.LocalStore
import json.GsonHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus

class LocationSearchItemClickListener(private val activity: LocationSearchActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as PoiItemV2
        // The address is city, district and snippet joined by single spaces.
        val address = item.cityName + " " + item.adName + " " + item.snippet
        val addressBean = AddressBean(item.title, address, item.latLonPoint.latitude, item.latLonPoint.longitude, item.poiId)
        val tempHome = activity.homeAddresses
        val tempElse = activity.otherAddresses
        if (activity.searchType == 0) {
            tempHome.add(addressBean)
        } else {
            tempElse.add(addressBean)
        }
        val mData = if (activity.searchType == 0) tempHome else tempElse
        // The list is stored under searchType as a string, so home and other addresses use
        // separate keys.
        LocalStore.put(GsonHolder.getGson().toJson(mData), activity.searchType.toString())
        val data = Intent()
        data.putExtra("TYPE_RESULT_DATA", addressBean)
        // The pick is delivered twice: as an AddressBeanEvent carrying searchType, and as the
        // result intent.
        EventBus.getDefault().post(AddressBeanEvent(item.title, address, item.latLonPoint.latitude, item.latLonPoint.longitude, item.poiId, activity.searchType))
        data.putExtra("TYPE_SET_TYPE", activity.searchType)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
