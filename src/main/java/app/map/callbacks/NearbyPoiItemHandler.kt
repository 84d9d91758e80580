/*
 * Item-child callback that takes a view id, a PoiItemV2 and a position. Only a click on
 * iv_near_poi_corner acts: it casts the held activity to NearbyPoiActivity and opens the POI as a
 * destination. The position is only cast, so a value that is not a Number throws.
 */
package app.map.callbacks

import com.amap.api.services.core.PoiItemV2
import com.csks.eyesatellite.R
import com.meltezo.map.ui.main.activity.NearbyPoiActivity
class NearbyPoiItemHandler(private val activity: Any?) : kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val id           = (o as Number).toInt()
        val v            = o1 as PoiItemV2
        (o2 as Number).toInt()
        if (id == R.id.iv_near_poi_corner) {
            (activity as NearbyPoiActivity).openDestination(v)
        }
        return Unit
    }
}
