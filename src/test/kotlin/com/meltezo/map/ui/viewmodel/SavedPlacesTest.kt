/*
 * Exercises the saved-places view models against a fresh database for each test. Places are
 * written one at a time through MainFragmentViewModel.saveAddress and read back through
 * LocationSettingActivityViewModel. That model's list starts with three slots for types 0, 1 and
 * 2, filled with empty placeholders when unset, followed by the other places. The view models
 * finish their work on the main looper, so each step polls with awaitMain until the LiveData it
 * needs changes. The tests also check the home-list refresh event and that refreshing before any
 * load throws.
 */
package com.meltezo.map.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.event.RefreshHomeListEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SavedPlacesTest {
    @get:Rule
    val database = AppDatabaseRule()

    /**
     * The id is derived from the name, so two calls with the same name and type give equal beans.
     * The type picks the slot.
     */
    private fun place(name: String, type: Int) = AlwaysAddressBean("id-$name", name, "$name road", 30.5, 114.3, false, type)

    /**
     * This is the placeholder expected in an unset slot: empty strings, zero coordinates and
     * not-default, with only the type set.
     */
    private fun empty(type: Int) = AlwaysAddressBean("", "", "", 0.0, 0.0, false, type)

    /** The saved-places screen after its first load. */
    private fun loadedSettings() = LocationSettingActivityViewModel().apply {
        // Loads, then waits until the combined list is non-null.
        loadAddresses()
        awaitMain { allAddressesLiveData.value != null }
    }

    private fun store(vararg places: AlwaysAddressBean) {
        val model = MainFragmentViewModel()
        for (place in places) {
            // Clearing the LiveData before each save makes awaitMain wait for that save's reload
            // instead of seeing the previous value.
            model.addressListLiveData.value = null
            model.saveAddress(place)
            awaitMain { model.addressListLiveData.value != null }
        }
    }

    /**
     * An EventBus subscriber that records every RefreshHomeListEvent it receives. It is registered
     * only around the action being checked.
     */
    class HomeListListener {
        val events = mutableListOf<RefreshHomeListEvent>()

        @Subscribe
        fun onRefresh(event: RefreshHomeListEvent) {
            events.add(event)
        }
    }

    @Test
    fun addedPlaceFollowsTheThreeSlotsAndRefreshesHome() {
        val listener = HomeListListener()
        EventBus.getDefault().register(listener)
        val model = loadedSettings()

        model.addAddress(place("Gym", 5))
        awaitMain { model.customAddressesLiveData.value?.size == 1 }
        EventBus.getDefault().unregister(listener)

        // Example: one place of type 5 gives three empty slots for types 0 to 2 followed by Gym.
        assertEquals(listOf(empty(0), empty(1), empty(2), place("Gym", 5)), model.allAddressesLiveData.value)
        assertEquals(listOf(place("Gym", 5)), loadedSettings().customAddressesLiveData.value)
        // distinct() lets the event arrive more than once; only its value is checked.
        assertEquals(listOf(RefreshHomeListEvent(0)), listener.events.distinct())
    }

    @Test
    fun settingASlotReplacesItsOldPlace() {
        store(place("Old home", 0))
        val model = loadedSettings()

        model.updateAddress(0, place("New home", 0))
        awaitMain { model.homeAddressLiveData.value == place("New home", 0) }

        assertEquals(listOf(place("New home", 0), empty(1), empty(2)), loadedSettings().allAddressesLiveData.value)
    }

    @Test
    fun deletedSlotBecomesEmptyAndLeavesTheTable() {
        store(place("Home", 0), place("Office", 1))
        val model = loadedSettings()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // Choosing the filled home slot leads to its deletion, and the success toast marks when
        // that work is done.
        model.chooseAddress(0, activity)
        awaitMain { ShadowToast.getTextOfLatestToast() == "删除成功" }

        assertEquals(listOf(empty(0), place("Office", 1), empty(2)), model.allAddressesLiveData.value)
        assertNull(loadedSettings().homeAddressLiveData.value)
    }

    @Test
    fun settingsSplitPlacesIntoSlotsWithEmptyOnesForTheUnset() {
        store(place("Office", 1), place("Gym", 5), place("Park", 3))

        val model = loadedSettings()

        // Places after the slots are ordered by type: Park (3) comes before Gym (5), even though
        // Gym was saved first.
        assertEquals(listOf(empty(0), place("Office", 1), empty(2), place("Park", 3), place("Gym", 5)), model.allAddressesLiveData.value)
        assertNull(model.homeAddressLiveData.value)
    }

    @Test
    fun homeTabSplitsPlacesIntoHomeCompanySchoolAndCustom() {
        store(place("Home", 0), place("Office", 1), place("School", 2), place("Gym", 5))

        val model = MainFragmentViewModel()
        model.loadData()
        awaitMain { model.addressListLiveData.value != null }

        assertEquals(place("Home", 0), model.homeAddressLiveData.value)
        assertEquals(place("Office", 1), model.companyAddressLiveData.value)
        assertEquals(place("School", 2), model.otherAddressLiveData.value)
        // The custom list holds only places whose type is not one of the three slot types.
        assertEquals(listOf(place("Gym", 5)), model.addressListLiveData.value)
    }

    @Test
    fun refreshingBeforeTheFirstLoadIsRefused() {
        // A model that has never loaded has no data to sort, so calling resortAndNotify on it
        // throws a NullPointerException.
        assertThrows(NullPointerException::class.java) { LocationSettingActivityViewModel.resortAndNotify(LocationSettingActivityViewModel()) }
    }
}
