/*
 * Opens the nearby screen for scenic spots under the life-screen rule and checks its title, the
 * city line and the spots listed nearest first. It also checks that tapping the second row opens
 * that spot's destination page.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import com.meltezo.map.ui.main.LifeScreensRule
import com.meltezo.map.ui.main.assertOpensDestination
import com.meltezo.map.ui.main.tapRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NearbyPoiActivityTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun nearbyScenicSpotsWithinFiveKilometresNearestFirstAndOneOpens() {
        // The TYPE_NEAR extra selects scenic spots, shown under the title asserted below.
        val intent = Intent(RuntimeEnvironment.getApplication(), NearbyPoiActivity::class.java).putExtra("TYPE_NEAR", "景点")
        val nearby = screens.open(NearbyPoiActivity::class.java, intent)

        assertEquals("附近美景", nearby.binding.tvTitle.text.toString())
        assertEquals("武汉市", nearby.binding.tvLifeLocal.text.toString())
        assertEquals(listOf("黄鹤楼", "武汉长江大桥", "晴川阁", "古琴台", "归元寺"), nearby.poiAdapter.data.map { it.title })
        tapRow(nearby.binding.rcvView, 1)
        assertOpensDestination(nearby, "武汉长江大桥")
    }
}
