/*
 * Runs MainActivity on a phone-sized configuration, opens the life tab and checks the
 * LiveTypeFragment pages under its category tabs. The first test selects the 购物 tab and lets 5 s
 * pass so that page's nearby search answers. The second starts a new location fix one second in.
 * It checks that the pages from before are removed, that a replaced page shows results and that
 * the pager is back at page 0.
 */
package com.meltezo.map.ui.main.fragment

import app.ui.actions.LifePoiNavigator
import com.meltezo.map.ui.main.LifeScreensRule
import com.meltezo.map.ui.main.MainActivity
import com.meltezo.map.ui.main.PHONE
import com.meltezo.map.ui.main.assertOpensDestination
import com.meltezo.map.ui.main.idle
import com.meltezo.map.ui.main.tap
import com.meltezo.map.ui.main.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class LiveTypeFragmentTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun categoryTabListsItsPlacesNearTheFixAndOpensOne() {
        val main = screens.open(MainActivity::class.java)
        tap(main.binding.tabContainer.getChildAt(1))
        val life = main.supportFragmentManager.fragments.filterIsInstance<EyLifeFragment>().single()
        // Selecting tab 1 brings up the 购物 page, and idle(5000) advances the clock far enough for
        // its search to be answered.
        life.binding.tabLayout.getTabAt(1)!!.select()
        idle(5000)

        val page = main.supportFragmentManager.fragments.filterIsInstance<LiveTypeFragment>().single { it.typeName == "购物" }
        // Each row is paired with its distance, and the one shopping place is 3985 away.
        assertEquals(listOf("楚河汉街" to 3985), page.adapter.data.map { it.title to it.distance })
        tapRow(page.binding.recyclerView, 0)
        assertOpensDestination(main, "楚河汉街")
    }

    @Test
    fun aNewFixWithinFiveSecondsLeavesNoSearchOnTheRemovedPages() {
        val main = screens.open(MainActivity::class.java)
        tap(main.binding.tabContainer.getChildAt(1))
        val life = main.supportFragmentManager.fragments.filterIsInstance<EyLifeFragment>().single()
        // The pages that exist before the new fix are kept so the test can later check they were
        // removed.
        val before = main.supportFragmentManager.fragments.filterIsInstance<LiveTypeFragment>()
        idle(1000)
        LifePoiNavigator.getInstance().startLocation()
        idle(6000)

        val page = main.supportFragmentManager.fragments.filterIsInstance<LiveTypeFragment>()
            .single { it.typeName == "住宿" && it.isResumed }
        assertTrue(before.none { it.isAdded })
        assertEquals(0, life.binding.viewPager.currentItem)
        assertEquals(listOf("如家酒店(武昌火车站)", "汉庭酒店(江汉路)"), page.adapter.data.map { it.title })
    }
}
