package app.ui.click2

import android.view.View
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.adapter.CarListAdAdapter
import com.meltezo.map.utils.CarBean

/**
 * Edit (kind 0) or delete (kind 1) control of a car row: the click goes to the adapter's
 * child-click listener with the control's id, which tells the two apart.
 */
class CarItemClickLambda(
    private val adapter: CarListAdAdapter,
    private val car: CarBean,
    private val holder: BaseListAdAdapter.BaseViewHolder,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.dispatchChildClick(view, holder)
    }
}
