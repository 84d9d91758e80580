/*
 * Tests SpecialSearchActivity's travel-mode tabs, its keyboard search and the ad row that ends its
 * list. rows() maps each bound row to its title, to "ad" for a row holding the ad container, or to
 * "empty" otherwise, so a whole screen can be compared as a list of strings. History is written
 * with saveHistory before the screen opens, and each mode tab shows only the records of its own
 * type.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.actions.LifePoiNavigator
import com.csks.eyesatellite.R
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import com.meltezo.map.ui.viewmodel.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import store.LocalStore

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class SpecialSearchActivityTest {
    @get:Rule
    val database = AppDatabaseRule()

    /** The travel-mode search as the nearby map page starts it. */
    private fun open() = Robolectric.buildActivity(SpecialSearchActivity::class.java,
        Intent(getApplication(), SpecialSearchActivity::class.java)).setup().get().also { idle() }

    /** The rows shown: a title per place row, "ad" for an ad row. */
    private fun SpecialSearchActivity.rows(): List<String> {
        // idle() lets the last search and layout pass land before view holders are looked up. Rows
        // that are not laid out have no holder and are dropped by mapNotNull.
        idle()
        val list = binding.mustRecyclerView
        return (0 until searchAdapter.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.map {
            // The title view is tried first. A row without one counts as an ad row only if it
            // holds the ad container.
            it.findViewById<TextView?>(R.id.must_title_tv)?.text?.toString() ?: if (it.findViewById<ViewGroup?>(R.id.must_ad_fl) != null) "ad" else "empty"
        }
    }

    @Test
    fun modeTabsSwitchHistoryAndAKeyboardSearchPickIsSavedAndOpened() {
        // The fix supplies the city that the keyboard search is limited to.
        LifePoiNavigator.getInstance().startLocation()
        saveHistory(history("黄鹤楼", 0), history("户部巷", 2))
        val activity = open()
        // The screen opens on mode 0, so only 黄鹤楼 from history shows, followed by the ad row.
        awaitMain { activity.rows() == listOf("黄鹤楼", "ad") }

        // The walk tab switches the list to type 2's history and stores 2 under NAVI_WAY.
        activity.binding.mustWalkAny.performClick()
        awaitMain { activity.rows() == listOf("户部巷", "ad") }
        assertEquals(2, LocalStore.get(0, "NAVI_WAY"))

        activity.binding.etSearch.setText("加油")
        // Sends the keyboard's search action, the path the search key takes. The results are read
        // straight away, with no wait.
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the three of Wuhan, the fix's city, then the ad row
        assertEquals(listOf("中国石化加油站(中北路)", "中国石油加油站(解放大道)", "壳牌加油站(雄楚大道)", "ad"), activity.rows())

        // Row 1 is the second station. Tapping it opens that destination and puts it at the head
        // of type 2's history, ahead of 户部巷.
        activity.binding.mustRecyclerView.tapRow(1)
        assertEquals("中国石油加油站(解放大道)", shadowOf(activity).nextStartedActivity.getStringExtra("DESTINATION_TITLE"))
        awaitMain { activity.viewModel.history.map { (it as SearchHistoryBean).searchName } == listOf("中国石油加油站(解放大道)", "户部巷") }
    }

    @Test
    fun adRowReportsNoAdAndStaysEmpty() {
        val activity = open()
        activity.binding.etSearch.setText("黄鹤楼")
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("黄鹤楼", "ad"), activity.rows())

        val ad = activity.binding.mustRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(R.id.must_ad_fl)
        // The ad container has no children, so no ad view was added to it.
        assertEquals(0, ad.childCount)
    }
}
