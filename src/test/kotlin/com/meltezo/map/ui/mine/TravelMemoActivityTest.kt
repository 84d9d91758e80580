/*
 * Checks the travel memo list in four steps. It starts empty, and its add button starts
 * TravelMemoAddActivity with page_type 0. Memos are then written as JSON to LocalStore under
 * "TRAVEL_MEMO" and a refresh is triggered. Finally, tapping the listed row opens the same
 * activity with page_type 1 and the memo in "key_data". Rows are located by title through
 * rowTitled, which scans the RecyclerView's attached children.
 */
package com.meltezo.map.ui.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.meltezo.map.event.RefreshMemoEvent
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.LocalStore

@RunWith(RobolectricTestRunner::class)
class TravelMemoActivityTest {
    @Test
    fun addOpensAnEmptyMemoAndTheListReloadsOnRefreshToOpenOne() {
        val list = Robolectric.buildActivity(TravelMemoActivity::class.java).setup()
        val binding = list.get().binding
        assertEquals(View.VISIBLE, binding.layoutEmpty.visibility)

        binding.llMemoAdd.performClick()
        val add = shadowOf(list.get()).nextStartedActivity
        assertEquals(TravelMemoAddActivity::class.java.name, add.component!!.className)
        // The default of -1 makes a missing extra fail this check instead of passing as 0.
        assertEquals(0, add.getIntExtra("page_type", -1))
        // The memo list is serialized with Gson and stored under the key the list screen reads.
        LocalStore.put(Gson().toJson(listOf(TravelMemoBean("Packing", "Passport", 1L, 0L))), "TRAVEL_MEMO")
        EventBus.getDefault().post(RefreshMemoEvent(0))
        // The refresh event is posted and the screen is also paused and resumed, then the looper
        // is idled, so the list has reloaded before the empty view is checked.
        list.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, binding.layoutEmpty.visibility)
        binding.recyclerMemo.rowTitled("Packing").performClick()
        val edit = shadowOf(list.get()).nextStartedActivity
        assertEquals(TravelMemoAddActivity::class.java.name, edit.component!!.className)
        // The default of 0 makes a missing extra fail, since edit mode must carry 1.
        assertEquals(1, edit.getIntExtra("page_type", 0))
        assertEquals("Passport", (edit.getSerializableExtra("key_data") as TravelMemoBean).content)
    }
}

/** The row of a memo list whose title shows [title]. */
fun RecyclerView.rowTitled(title: String): View = (0 until childCount).map { getChildAt(it) }
    .first { it.findViewById<TextView>(com.csks.eyesatellite.R.id.tv_memo_title)?.text == title }
