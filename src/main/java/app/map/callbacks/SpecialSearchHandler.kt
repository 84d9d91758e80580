/*
 * Dispatches the special search screen's callbacks by type: 0 receives history records, 1 closes
 * the screen and 2 clears history. Types 3, 4 and any other value select travel modes 0, 2 and 1.
 * History is shown and reloaded only while isFirstLoad is true, which the editor listener sets
 * when the search box is empty.
 */
package app.map.callbacks

import androidx.lifecycle.viewModelScope
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.adapter.SpecialSearchAdapter
import com.meltezo.map.ui.main.activity.SpecialSearchActivity
import com.meltezo.map.ui.viewmodel.SearchChildModel
import kotlinx.coroutines.launch
import search.SpecialSearchBean

class SpecialSearchHandler(
    private val activity: SpecialSearchActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val histories = p1 as List<SearchHistoryBean>
                // After a keyword search, isFirstLoad is false and incoming history is dropped, so
                // it cannot replace the POI results.
                if (activity.isFirstLoad) {
                    val adapter: SpecialSearchAdapter = activity.searchAdapter
                    adapter.keyword = ""
                    val list = ArrayList<SpecialSearchBean>()
                    for (bean in histories) {
                        list.add(SpecialSearchBean(bean.poiId, bean.searchName, bean.lat, bean.lng, address = bean.searchAddress))
                    }
                    activity.searchAdapter.setData(list)
                }
            }
            1 -> { activity.finish() }
            2 -> {
                val model: SearchChildModel = activity.viewModel
                // The mode is read before launching, so the clear targets the mode selected at the
                // moment of the tap.
                val travelMode = activity.travelMode
                model.viewModelScope.launch { model.clearHistory(travelMode) }
            }
            // Each mode branch updates the tabs first, then reloads history for the new mode only
            // in history mode.
            3 -> {
                activity.travelMode = 0
                activity.updateModeTabs()
                if (activity.isFirstLoad) {
                    activity.viewModel.search(activity.travelMode)
                }
            }
            4 -> {
                activity.travelMode = 2
                activity.updateModeTabs()
                if (activity.isFirstLoad) {
                    activity.viewModel.search(activity.travelMode)
                }
            }
            else -> {
                activity.travelMode = 1
                activity.updateModeTabs()
                if (activity.isFirstLoad) {
                    activity.viewModel.search(activity.travelMode)
                }
            }
        }
    }
}
