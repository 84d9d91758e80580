/*
 * Tests SelectPlaceActivity, the picker that posts a SelectPlaceResultEvent on the default
 * EventBus and then finishes. PickRecorder is registered before each test and unregistered after
 * it, so events holds only that test's picks and the recorder does not stay on the shared bus. A
 * pick from the search results is also written to search history under the picker's travel type,
 * which a fresh SearchChildModel reads back.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import android.view.View
import com.csks.eyesatellite.R
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.event.SelectPlaceResultEvent
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import com.meltezo.map.ui.viewmodel.SearchChildModel
import com.meltezo.map.ui.viewmodel.awaitMain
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SelectPlaceActivityTest {
    @get:Rule
    val database = AppDatabaseRule()
    /**
     * JUnit creates a new test instance for each test, so every test starts with an empty
     * recorder.
     */
    private val picks = PickRecorder()

    @Before
    fun listen() = EventBus.getDefault().register(picks)

    @After
    fun stop() = EventBus.getDefault().unregister(picks)

    /** The picker as the route planner's start/end rows open it. */
    private fun open(travelType: Int) = Robolectric.buildActivity(SelectPlaceActivity::class.java,
        Intent(getApplication(), SelectPlaceActivity::class.java).putExtra("travel_type", travelType)).setup().get().also { idle() }

    @Test
    fun searchedPickIsPostedSavedForItsTravelTypeAndClosesThePicker() {
        val activity = open(1)
        activity.binding.etSearch.setText(" 黄鹤楼 ")
        activity.binding.stvSearchEnter.performClick()
        idle()

        activity.binding.recyclerView.tapRow(0)
        awaitMain { activity.isFinishing }
        // single() also checks that exactly one pick was posted.
        val pick = picks.events.single() as SelectPlaceResultEvent
        assertEquals(false, pick.isMyLocation)
        assertEquals("黄鹤楼", pick.result!!.name)
        // search(1) loads the stored history for travel type 1, the type the picker was opened
        // with.
        val ride = SearchChildModel().apply { search(1) }
        awaitMain { ride.history.isNotEmpty() }
        assertEquals(listOf("黄鹤楼"), ride.history.map { (it as SearchHistoryBean).searchName })
    }

    @Test
    fun clearHistoryAsksFirstAndMyLocationIsPostedAsSuch() {
        saveHistory(history("户部巷", 0))
        val activity = open(0)
        // History loads asynchronously, so the delete label's visibility is checked only once rows
        // are present.
        awaitMain { activity.historyAdapter.data.isNotEmpty() }
        assertEquals(View.VISIBLE, activity.binding.tvDelete.visibility)

        activity.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        awaitMain { activity.historyAdapter.data.isEmpty() }

        // Tapping the location row posts a pick with isMyLocation set and finishes the picker
        // during the click, so both are checked without waiting.
        activity.binding.tvLocation.performClick()
        assertEquals(true, (picks.events.single() as SelectPlaceResultEvent).isMyLocation)
        assertEquals(true, activity.isFinishing)
    }
}
