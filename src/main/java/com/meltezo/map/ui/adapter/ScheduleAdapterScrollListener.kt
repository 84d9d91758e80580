package com.meltezo.map.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Hands each scroll of the schedule list to the page's callback.
 */
class ScheduleAdapterScrollListener(
    private val scrollCallback: (Int, Int) -> Unit,
    private val adapter: ScheduleAdapter,
    private val recyclerView: RecyclerView,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView1: RecyclerView, dx: Int, dy: Int) {
        scrollCallback(dx, dy)
    }
}
