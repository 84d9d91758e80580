/*
 * Tests TravelMemoFragment on memos stored as a JSON list under TRAVEL_MEMO. host writes Packing
 * and Food, attaches a new fragment and idles. click presses a button inside the row titled by a
 * memo, and confirm answers the latest dialog with sure or cancel and idles. Deletions are checked
 * twice: in storage through TraveMemoViewModel.loadMemos, and in the adapter's data.
 */
package com.meltezo.map.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.csks.eyesatellite.R
import com.google.gson.Gson
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import com.meltezo.map.ui.main.activity.TravelMemoQueryActivity
import com.meltezo.map.ui.mine.rowTitled
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.LocalStore

@RunWith(RobolectricTestRunner::class)
class TravelMemoFragmentTest {
    private val packing = TravelMemoBean("Packing", "Passport", 1L, 0L)
    private val food = TravelMemoBean("Food", "Noodles", 2L, 0L)

    private fun host(): TravelMemoFragment {
        // Written before the fragment is created, so its list starts with exactly these two memos.
        LocalStore.put(Gson().toJson(listOf(packing, food)), "TRAVEL_MEMO")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TravelMemoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun TravelMemoFragment.click(title: String, button: Int) {
        // The row is found by its title, so the result does not depend on the order of the memos
        // in the list.
        binding.rcvMemoList.rowTitled(title).findViewById<View>(button).performClick()
    }

    private fun confirm(sure: Boolean) {
        ShadowDialog.getLatestDialog().findViewById<View>(if (sure) R.id.tv_sure else R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rowsReadEditAndDeleteTheirMemo() {
        val fragment = host()
        val activity = fragment.requireActivity()

        fragment.click("Food", R.id.ll_memo_query)
        // The query screen is built from the Intent the row started, to check that it shows the
        // memo's content.
        val read = Robolectric.buildActivity(TravelMemoQueryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Noodles", read.binding.tvMemoContent.text.toString())

        fragment.click("Food", R.id.ll_memo_edit)
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(TravelMemoAddActivity::class.java.name, edit.component!!.className)
        // The edit screen receives the memo itself under key_data.
        assertEquals(food, edit.getSerializableExtra("key_data"))

        fragment.click("Food", R.id.ll_memo_delete)
        confirm(true)
        // After a confirmed delete, storage and the adapter both hold only Packing.
        assertEquals(listOf(packing), TraveMemoViewModel.loadMemos())
        assertEquals(listOf(packing), fragment.adapter.data)
    }

    @Test
    fun clearAllAsksFirstAndAddOpensAnEmptyMemo() {
        val fragment = host()
        fragment.binding.tvMemoDeleteAll.performClick()
        // Cancelling keeps both memos.
        confirm(false)
        assertEquals(2, fragment.adapter.data.size)

        // The clock is advanced 600 ms before clicking clear-all a second time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        fragment.binding.tvMemoDeleteAll.performClick()
        confirm(true)
        assertEquals(emptyList<TravelMemoBean>(), TraveMemoViewModel.loadMemos())
        // With no memos left, the empty layout shows and clear-all hides.
        assertEquals(View.VISIBLE, fragment.binding.layoutEmpty.visibility)
        assertEquals(View.GONE, fragment.binding.tvMemoDeleteAll.visibility)

        fragment.binding.llMemoAdd.performClick()
        val add = shadowOf(fragment.requireActivity()).nextStartedActivity
        // Adding opens page_type 0 with no memo attached.
        assertEquals(0, add.getIntExtra("page_type", -1))
        assertNull(add.getSerializableExtra("key_data"))
    }
}
