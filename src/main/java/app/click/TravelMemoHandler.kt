/*
 * Drives the travel memo screen from a single function object whose mode decides how its argument
 * is read. Mode 0 takes the memo list and switches between the list and the empty view. Other
 * modes cast the argument to a View and pass it to onClick, which checks the mode again.
 */
package app.click

import com.meltezo.map.utils.AdDisplayHelper
import android.view.View
import android.widget.FrameLayout
import app.dispatch.DispatchAction
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.mine.TravelMemoActivity
import kotlin.jvm.internal.Lambda

class TravelMemoHandler(
    val mode: Int,
    val activity: TravelMemoActivity,
) : Lambda<Unit>(1), (Any?) -> Unit {
    constructor(activity: TravelMemoActivity, mode: Int) : this(mode, activity)

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = argument as List<TravelMemoBean>?
                val viewBinding = activity.binding
                val emptyView: View = viewBinding.layoutEmpty
                val recyclerView: View = viewBinding.recyclerMemo
                if (list.isNullOrEmpty()) {
                    recyclerView.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                    val adContainer: FrameLayout = viewBinding.adContainer
                    // The ad loads only when the container is empty or hidden, so repeated empty
                    // lists do not stack ads into a filled, visible container.
                    if (adContainer.childCount <= 0 || adContainer.visibility == View.GONE) {
                        adContainer.visibility = View.VISIBLE
                        AdDisplayHelper.loadAdInto(activity, adContainer, null, 28)
                    }
                } else {
                    recyclerView.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                }
                // Runs for empty and null lists as well, so the adapter is also cleared when there
                // is nothing to show.
                activity.memoAdapter?.setList(list)
            }

            1 -> this.onClick(argument as View)
            else -> this.onClick(argument as View)
        }
    }

    /**
     * Invoke never reaches here with mode 0. Mode 1 shows an ad before dispatching, and any other
     * mode closes the screen.
     */
    fun onClick(view: View) {
        when (mode) {
            1 -> AdDisplayHelper.showAd(
                10,
                activity,
                DispatchAction(activity, 13),
                null,
            )
            else -> activity.finish()
        }
    }
}
