/*
 * Tests the saved-places screen against the test database: setting home through the address
 * picker, which row a slot shows when it holds several, and adding, editing and deleting a custom
 * place. open waits for the view model to load all addresses, and opening again later shows what
 * was persisted. answerPicker answers each pick and returns the slot type the picker was opened
 * with.
 */
package com.meltezo.map.ui.main.activity

import android.view.View
import android.widget.TextView
import com.csks.eyesatellite.R
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.main.MainActivity
import com.meltezo.map.ui.main.MainFragment
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import com.meltezo.map.ui.viewmodel.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EyLocationSettingActivityTest {
    @get:Rule
    val database = AppDatabaseRule()

    private fun open(): EyLocationSettingActivity {
        val screen = Robolectric.buildActivity(EyLocationSettingActivity::class.java).setup().get()
        awaitMain { screen.getViewModel().allAddressesLiveData.value != null }
        return screen
    }

    private fun customRows(screen: EyLocationSettingActivity) = screen.addressAdapter.data.map { it.searchName to it.id }

    @Test
    fun homeSetThroughThePickerShowsHereAndOnTheMapHome() {
        // The map screen is opened first so that its home prompt can be watched hiding once home
        // is set from the other screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { main.supportFragmentManager.fragments.any { it is MainFragment && it.view != null } }
        val mapHome = main.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        val screen = open()

        screen.binding.tvAddHome.performClick()
        // The home slot opens the picker as type 0, and the text shown is the place's address,
        // which answerPicker builds as the name plus " road".
        assertEquals(0, answerPicker(screen, "Home"))
        awaitMain { screen.binding.tvAddHome.text.toString() == "Home road" }
        awaitMain { mapHome.binding.tvAddressAdd0.visibility == View.GONE }

        screen.binding.ivEditHomeAddress.performClick()
        assertEquals(0, answerPicker(screen, "New home"))
        awaitMain { screen.binding.tvAddHome.text.toString() == "New home road" }
        // A fresh screen reading the same value shows that the edit was saved, not only shown.
        assertEquals("New home road", open().binding.tvAddHome.text.toString())
    }

    @Test
    fun theNewestRowOfASlotIsTheOneShown() {
        val mapHome = MainFragmentViewModel()
        for (name in listOf("Old school", "New school")) {
            // Clearing the list first makes the wait below see the update caused by this save
            // rather than the previous one.
            mapHome.addressListLiveData.value = null
            mapHome.saveAddress(AlwaysAddressBean("id-$name", name, "$name road", 30.5, 114.3, false, 2))
            awaitMain { mapHome.addressListLiveData.value != null }
        }

        assertEquals("New school", mapHome.otherAddressLiveData.value?.searchName)
        assertEquals("New school road", open().binding.tvAddSchool.text.toString())
    }

    @Test
    fun customPlaceIsAddedAfterTheAdEditedAndDeletedOnConfirm() {
        val screen = open()
        screen.binding.btnAddAddress.performClick()
        // Adding a custom place opens the picker with type 6, and editing it below uses type 5.
        assertEquals(6, answerPicker(screen, "Gym"))
        awaitMain { customRows(screen).singleOrNull()?.let { it.first == "Gym" && it.second != 0 } == true }
        val list = screen.binding.rvLocationInfo
        assertEquals("Gym", row(list, 0).findViewById<TextView>(R.id.tv_title).text.toString())

        row(list, 0).findViewById<View>(R.id.iv_edit_address).performClick()
        assertEquals(5, answerPicker(screen, "Pool"))
        // Taking the id before the edit lands lets the wait check that the row was replaced in
        // place with the same id rather than added anew.
        val id = customRows(screen).single().second
        awaitMain { customRows(screen) == listOf("Pool" to id) }

        row(list, 0).findViewById<View>(R.id.iv_delete_address).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("是否确认删除此收藏地点", confirm.findViewById<TextView>(R.id.tv_content).text.toString())
        // Until the dialog is confirmed, the row stays listed.
        assertEquals(1, customRows(screen).size)
        confirm.findViewById<View>(R.id.tv_sure).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "删除成功" && customRows(screen).isEmpty() }
        assertEquals(emptyList<Any>(), customRows(open()))
    }
}
