/*
 * Handles taps on SelectPlaceActivity's lists. Kind 0 treats the row as a PoiItemV2 search result,
 * and any other kind treats it as a SearchHistoryBean. Both paths post
 * SelectPlaceResultEvent(false, Poi) built from the place's name, coordinates and poi id, then
 * finish. Only the search-result path also records the pick in search history.
 */
package app.map.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.event.SelectPlaceResultEvent
import com.meltezo.map.ui.main.activity.SelectPlaceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus

internal class SelectPlaceItemClickListener(
    private val activity: SelectPlaceActivity,
    private val kind: Int
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        when (kind) {
            0 -> {
                val poiItemV2 = adapter.data[pos] as PoiItemV2
                // The city, district and snippet are joined with hyphens, so "CityA", "DistrictB"
                // and "Road 5" become "CityA-DistrictB-Road 5".
                val address = poiItemV2.cityName + "-" + poiItemV2.adName + "-" + poiItemV2.snippet
                // The bean also records the activity's current travelType.
                val bean = SearchHistoryBean(
                    poiItemV2.poiId,
                    poiItemV2.title,
                    address,
                    poiItemV2.latLonPoint.latitude,
                    poiItemV2.latLonPoint.longitude,
                    activity.travelType
                )
                val viewModel = activity.viewModel
                // The insert runs in the view model's scope and is not awaited, so the event is
                // posted and finish is requested before it completes.
                viewModel.viewModelScope.launch { viewModel.insertSearchHistory(bean) }
                EventBus.getDefault().post(run {
                    val latLng = LatLng(poiItemV2.latLonPoint.latitude, poiItemV2.latLonPoint.longitude)
                    SelectPlaceResultEvent(false, Poi(poiItemV2.title, latLng, poiItemV2.poiId))
                })
                // Because finish is launched on Dispatchers.Main rather than called directly, it
                // runs only after this click handler has returned.
                activity.lifecycleScope.launch(Dispatchers.Main) { activity.finish() }
            }
            else -> {
                // A history row is not saved again. It is only turned back into a Poi and returned
                // through the event.
                val history = adapter.data[pos] as SearchHistoryBean
                EventBus.getDefault().post(run {
                    SelectPlaceResultEvent(false, Poi(history.searchName, LatLng(history.lat, history.lng), history.poiId))
                })
                activity.finish()
            }
        }
    }
}
