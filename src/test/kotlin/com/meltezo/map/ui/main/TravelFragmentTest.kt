/*
 * Checks that TravelFragment, hosted by LifeScreensRule, shows the fix's city as its visible
 * title, and that tapping row 1 of the tab indicator moves both the ViewPager2 and the
 * TravelTabAdapter selection to 1.
 */
package com.meltezo.map.ui.main

import android.view.View
import com.meltezo.map.ui.adapter.TravelTabAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TravelFragmentTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun titleIsTheCityOfTheFixAndATabTurnsToItsPage() {
        val travel = screens.host(TravelFragment()).binding

        assertEquals("武汉市", travel.tvTitle.text.toString())
        assertEquals(View.VISIBLE, travel.tvTitle.visibility)
        tapRow(travel.tabIndicator, 1)
        assertEquals(1, travel.viewPager2.currentItem)
        assertEquals(1, (travel.tabIndicator.adapter as TravelTabAdapter).selectedPosition)
    }
}
