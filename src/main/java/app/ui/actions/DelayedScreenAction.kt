package app.ui.actions

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.meltezo.map.ui.main.MainFragment
import com.meltezo.map.ui.main.SpecialMainFragment
import com.meltezo.map.ui.main.fragment.LifePoiFragment
import com.meltezo.map.ui.main.fragment.LiveTypeFragment
import com.meltezo.map.ui.mine.FeedbackActivity
import toast.ToastUtils

/**
 * Work a screen posts to run a little later. Kinds 9 to 17 follow the privacy agreement
 * (FlowCompleteEvent), when the map and location may start: 9 and 10 create the map of the home
 * and the nearby-map page (once) and start locating, 15 runs the life page's own start, 16 (five
 * seconds after the category page opens) searches its category near the fix, the other kinds start locating
 * for the screens that listen to it. 18 ends the feedback screen after a submit.
 */
class DelayedScreenAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> with(target as MainFragment) {
                if (!mapCreated) {
                    mapCreated = true
                    binding.mapView.onCreate(savedInstanceState)
                    setupMap()
                    if (isResumed) binding.mapView.onResume()
                    LifePoiNavigator.getInstance().addListener(requireContext(), this, true)
                    LifePoiNavigator.getInstance().startLocation()
                }
            }
            10 -> with(target as SpecialMainFragment) {
                if (!mapReady) {
                    mapReady = true
                    binding.mustMapView.onCreate(savedState)
                    setupMap()
                    if (isResumed) binding.mustMapView.onResume()
                    refreshLoadState()
                }
            }
            15 -> (target as LifePoiFragment).checkPrivacyAndLoad()
            16 -> with(target as LiveTypeFragment) {
                // A page removed within the five seconds (a new fix's pages, a tab switch, back) searches nothing.
                if (!isAdded) return
                val query = PoiSearch.Query(typeName, "", LifePoiNavigator.getInstance().cityCode)
                query.pageSize = 10
                query.pageNum = 1
                val poiSearch = PoiSearch(requireContext(), query)
                // Its rows show each place's distance: the search goes around the last fix, 5 km as the other nearby lists.
                LifePoiNavigator.getInstance().latLng?.let { poiSearch.setBound(PoiSearch.SearchBound(LatLonPoint(it.latitude, it.longitude), 5000)) }
                poiSearch.setOnPoiSearchListener(this)
                poiSearch.searchPOIAsyn()
            }
            18 -> with(target as FeedbackActivity) {
                ToastUtils.show(this, "提交成功")
                finish()
            }
            else -> LifePoiNavigator.getInstance().startLocation()
        }
    }
}
