/*
 * Forwards scroll deltas to a callback and drives the adapter's ad loading from scroll state.
 * Dragging turns ad loading off; settling reads the visible range and, one second later, asks the
 * adapter to rebind ad slots in that range that have no ad yet. Only one delayed recheck is
 * pending at a time, because each drag or settle removes the earlier one first.
 */
package com.meltezo.map.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpecialSearchScrollListener constructor(
    private var scrollCallback: (Int, Int) -> Unit,
    private val adapter: SpecialSearchAdapter,
    private val recyclerView: RecyclerView,
) : RecyclerView.OnScrollListener() {
    /** The recheck posted when scrolling last settled; a new drag or settle drops it. */
    private var pendingRecheck: Runnable? = null

    override fun onScrolled(
        recyclerView1: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        scrollCallback.invoke(dx, dy)
    }

    override fun onScrollStateChanged(
        recyclerView1: RecyclerView,
        newState: Int,
    ) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                recyclerView.removeCallbacks(pendingRecheck)
                adapter.refreshAdRange(-1, -1, false)
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                var firstVisiblePos = -1
                var lastVisiblePos = -1
                val layoutManager = recyclerView1.layoutManager
                // Without a LinearLayoutManager both ends stay -1, and the delayed refreshAdRange
                // returns without notifying.
                if (layoutManager != null) {
                    when (layoutManager) {
                        is LinearLayoutManager -> {
                            firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                            lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                            if (adapter.firstVisiblePos == -1 && adapter.lastVisiblePos == -1) {
                                adapter.firstVisiblePos = firstVisiblePos
                                adapter.lastVisiblePos = lastVisiblePos
                            }
                        }
                    }
                }

                // The range is captured in the Runnable, so the recheck uses where scrolling
                // stopped, not where the list is after the delay.
                recyclerView.removeCallbacks(pendingRecheck)
                recyclerView.postDelayed(
                    Runnable {
                        adapter.refreshAdRange(
                            firstVisiblePos = firstVisiblePos,
                            lastVisiblePos = lastVisiblePos,
                            adRefresh = true,
                        )
                    }.also { pendingRecheck = it },
                    1000,
                )
            }
            else -> {
            }
        }
    }
}
