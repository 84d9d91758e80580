/*
 * Hosts LifeFragment and checks its weather header, its food and scenic lists of four places each,
 * and where its buttons lead. The second test denies the location permissions first, so the
 * more-food button must ask for them. grantRequestedPermissions answers that request before the
 * nearby screen is checked.
 */
package com.meltezo.map.ui.main.fragment

import android.Manifest
import com.meltezo.map.ui.main.LifeScreensRule
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.activity.NearbyPoiActivity
import com.meltezo.map.ui.main.assertOpensDestination
import com.meltezo.map.ui.main.grantRequestedPermissions
import com.meltezo.map.ui.main.tap
import com.meltezo.map.ui.main.tapRow
import com.meltezo.map.ui.viewmodel.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifeFragmentTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun lifeHomeShowsWeatherAndFourNearbyPlacesOfEachKind() {
        val life = screens.host(LifeFragment())
        val home = life.binding
        awaitMain { home.tvTemperature.text.isNotEmpty() }

        assertEquals(listOf("武汉市", "14℃", "多云", "最低温：8℃", "最高温：15℃"),
            listOf(home.tvLifeLocal, home.tvTemperature, home.tvWeather, home.tvLowTemperature, home.tvHighTemperature).map { it.text.toString() })
        assertEquals(listOf("户部巷", "靓靓蒸虾", "肯德基(江汉路店)", "蔡林记热干面"), life.gourmetAdapter.data.map { it.title })
        assertEquals(listOf("黄鹤楼", "武汉长江大桥", "晴川阁", "古琴台"), life.beautifulAdapter.data.map { it.title })

        // Row 1 is the second scenic place, so its destination is 武汉长江大桥.
        tapRow(home.rcvBeautiful, 1)
        assertOpensDestination(life.requireActivity(), "武汉长江大桥")
        tap(home.btnLifeBeautifulMore)
        // Each nextStartedActivity read takes the newest intent out of the queue, so the three
        // taps are checked one after another.
        assertEquals("景点", shadowOf(life.requireActivity()).nextStartedActivity.getStringExtra("TYPE_NEAR"))
        tap(home.btnLifeFlash)
        assertEquals(FlashLightActivity::class.java.name, shadowOf(life.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreFoodAsksForLocationFirstThenOpensNearbyFood() {
        // With both location permissions denied, the tap raises a permission request instead of
        // opening the nearby list at once.
        shadowOf(RuntimeEnvironment.getApplication())
            .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val life = screens.host(LifeFragment())

        tap(life.binding.btnLifeGourmetMore)
        grantRequestedPermissions(life.requireActivity())

        // The nearby screen starts only after the grant, so its intent is read afterwards.
        val nearby = shadowOf(life.requireActivity()).nextStartedActivity
        assertEquals(NearbyPoiActivity::class.java.name, nearby.component!!.className)
        assertEquals("美食", nearby.getStringExtra("TYPE_NEAR"))
    }
}
