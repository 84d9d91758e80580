package app.ui.click2

import android.view.View
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.adapter.TravelMemoAdapter

/**
 * View (kind 0), edit (1) or delete (2) button of a memo row: calls that listener of the adapter
 * with the memo and its index in the list.
 */
class TravelMemoClickLambda(
    private val adapter: TravelMemoAdapter,
    private val memo: TravelMemoBean,
    private val holder: BaseListAdAdapter.BaseViewHolder,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        val listener = when (kind) {
            0 -> adapter.queryListener
            1 -> adapter.editListener
            else -> adapter.deleteListener
        }
        listener.invoke(memo, adapter.dataIndex(holder.bindingAdapterPosition))
    }
}
