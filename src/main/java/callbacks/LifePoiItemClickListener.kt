/*
 * Sends a tap on a row of a BaseQuickAdapter list to NearbyPoiActivity.openDestination, passing
 * that row's item.
 */
package callbacks

import android.view.View
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.meltezo.map.ui.main.activity.NearbyPoiActivity

/**
 * A tapped nearby place opens its destination page.
 */
class LifePoiItemClickListener(private val activity: NearbyPoiActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires the adapter's items to be PoiItemV2. Any other item type throws
        // ClassCastException.
        activity.openDestination(adapter.getItem(position) as PoiItemV2)
    }
}
