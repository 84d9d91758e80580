/*
 * Tests the list form of the saved-places screen, whose first three rows have empty names and
 * whose custom places follow them. open waits until at least those three rows are loaded, and
 * names reads the row names in order.
 */
package com.meltezo.map.ui.main.activity

import android.view.View
import com.csks.eyesatellite.R
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import com.meltezo.map.ui.viewmodel.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LocationSettingActivityTest {
    @get:Rule
    val database = AppDatabaseRule()

    private fun open(): LocationSettingActivity {
        val screen = Robolectric.buildActivity(LocationSettingActivity::class.java).setup().get()
        awaitMain { screen.addressAdapter.data.size >= 3 }
        return screen
    }

    private fun names(screen: LocationSettingActivity) = screen.addressAdapter.data.map { it.searchName }

    @Test
    fun listedPlaceIsAddedReplacedOpenedAndDeleted() {
        val screen = open()
        val list = screen.binding.rvAddress
        screen.binding.btnAddAddress.performClick()
        assertEquals(6, answerPicker(screen, "Gym"))
        // The added place becomes the fourth row, at index 3, and the wait also requires a nonzero
        // id.
        awaitMain { names(screen) == listOf("", "", "", "Gym") && screen.addressAdapter.data[3].id != 0 }

        row(list, 3).findViewById<View>(R.id.tv_edit).performClick()
        assertEquals(5, answerPicker(screen, "Pool"))
        // Editing replaces that row's name rather than adding a fifth row.
        awaitMain { names(screen) == listOf("", "", "", "Pool") && screen.addressAdapter.data[3].id != 0 }

        row(list, 3).performClick()
        // Tapping the row opens the destination page with the place's name, its address and 1 as
        // DESTINATION_COMEFORM.
        val page = startedScreen(screen, NavDestinationActivity::class.java)
        assertEquals(listOf("Pool", "Pool road", 1), listOf(page.getStringExtra("DESTINATION_TITLE"), page.getStringExtra("DESTINATION_ADDRESS"), page.getIntExtra("DESTINATION_COMEFORM", -1)))

        // Deleting takes the list back to the three leading rows, and a fresh screen shows the
        // same.
        row(list, 3).findViewById<View>(R.id.tv_delete).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "删除成功" && names(screen).size == 3 }
        assertEquals(listOf("", "", ""), names(open()))
    }

    @Test
    fun aRowReusedForACustomPlaceShowsItsDelete() {
        val screen = open()
        val adapter = screen.addressAdapter
        // One holder is bound twice, so the test checks that the delete button's visibility is set
        // on each bind rather than left over from the earlier one: hidden for row 0, shown for a
        // custom place.
        val holder = adapter.onCreateViewHolder(screen.binding.rvAddress, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.tv_delete).visibility)

        adapter.setList(listOf(AlwaysAddressBean("id-Gym", "Gym", "Gym road", 30.5, 114.3, false, 3)))
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.tv_delete).visibility)
    }
}
