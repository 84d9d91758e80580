package app.ui.click2

import android.view.View
import com.amap.api.services.core.PoiItemV2
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.adapter.SearchAdAdapter

/**
 * Add-address button of a search row (kind 0): picks the row's place, as a tap on the row does.
 */
class MultiModeLambda(
    private val kind: Int,
    private val adapter: SearchAdAdapter,
    private val poi: PoiItemV2,
    private val holder: BaseListAdAdapter.BaseViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.dispatchItemClick(view, holder)
    }
}
