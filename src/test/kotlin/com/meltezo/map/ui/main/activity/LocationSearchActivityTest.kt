/*
 * Tests the address picker opened for a saved-place slot: a pick returns as the activity result
 * with its slot, is posted on the event bus, and is kept in that slot's history. PickRecorder is
 * registered on the default EventBus before each test and unregistered after it. Every screen
 * opened is kept so its controller can be destroyed at the end. picked() asserts the result is OK
 * and carries the slot type the screen holds, then returns the picked place.
 */
package com.meltezo.map.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.csks.eyesatellite.R
import com.meltezo.map.event.AddressBeanEvent
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import store.LocalStore

@RunWith(RobolectricTestRunner::class)
class LocationSearchActivityTest {
    @get:Rule
    val database = AppDatabaseRule()
    private val picks = PickRecorder()
    private val screens = mutableListOf<ActivityController<LocationSearchActivity>>()

    @Before
    fun listen() = EventBus.getDefault().register(picks)

    @After
    fun stop() {
        EventBus.getDefault().unregister(picks)
        screens.forEach { it.destroy() }
    }

    /** The slot picker as the saved-place shortcuts open it. */
    private fun open(slot: Int) = Robolectric.buildActivity(LocationSearchActivity::class.java,
        Intent(getApplication(), LocationSearchActivity::class.java).putExtra("TYPE_SET_TYPE", slot)).also { screens.add(it) }
        .setup().get().also { idle() }

    private val hankou = AddressBean("汉口站", "武汉市 江汉区 发展大道", 30.6175, 114.255, "B0WH000021")

    private fun LocationSearchActivity.picked(): AddressBean {
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        assertEquals(searchType, shadowOf(this).resultIntent.getIntExtra("TYPE_SET_TYPE", -1))
        return shadowOf(this).resultIntent.getParcelableExtra("TYPE_RESULT_DATA", AddressBean::class.java)!!
    }

    @Test
    fun searchedAddressReturnsWithItsSlotAndIsKeptInThatSlotsHistory() {
        val company = open(1)
        company.binding.etSearch.setText("汉口站")
        company.binding.root.findViewById<View>(R.id.btn_search).performClick()
        idle()
        company.binding.recyclerView.tapRow(0)
        assertEquals(hankou, company.picked())
        // Exactly one event is posted, and it carries slot 1.
        assertEquals(1, (picks.events.single() as AddressBeanEvent).type)

        // the kept place is this slot's history row, and picking it returns it again
        val again = open(1)
        again.binding.recyclerViewHistory.tapRow(0)
        assertEquals(hankou, again.picked())
        // Slot 0's stored history stays empty, so the pick was kept only under slot 1.
        assertEquals("", LocalStore.get("", "0"))
    }

    @Test
    fun clearHistoryAsksFirstAndEmptiesOnlyThisSlot() {
        open(1).run {
            binding.etSearch.setText("汉口站")
            binding.root.findViewById<View>(R.id.btn_search).performClick()
            binding.recyclerView.tapRow(0)
        }
        // Seeding slot 0's store with "[]" gives a value that the clear must leave untouched.
        LocalStore.put("[]", "0")
        val company = open(1)
        company.binding.tvClearHistory.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()

        // After the confirm dialog, the clear leaves an empty string under slot 1, while slot 0
        // keeps its "[]".
        assertEquals("", LocalStore.get("", "1"))
        assertEquals("[]", LocalStore.get("", "0"))
        assertEquals(View.VISIBLE, company.binding.layoutEmpty.visibility)
        assertEquals(0, company.otherAddresses.size)
    }
}
