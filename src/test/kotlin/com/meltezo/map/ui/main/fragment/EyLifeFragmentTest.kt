/*
 * Opens MainActivity through LifeScreensRule and switches to the second bottom tab. It then checks
 * that EyLifeFragment fills its card with the city and weather, lists the category tabs and opens
 * LifePoiSearchActivity for nearby food. The weather arrives asynchronously, so the card is read
 * only once the temperature text is set.
 */
package com.meltezo.map.ui.main.fragment

import com.meltezo.map.ui.main.LifeScreensRule
import com.meltezo.map.ui.main.MainActivity
import com.meltezo.map.ui.main.activity.LifePoiSearchActivity
import com.meltezo.map.ui.main.idle
import com.meltezo.map.ui.viewmodel.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EyLifeFragmentTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun lifeTabShowsCityWeatherAndCategoryTabsAndOpensNearbyFood() {
        val main = screens.open(MainActivity::class.java)
        main.binding.tabContainer.getChildAt(1).performClick()
        // single() fails unless exactly one EyLifeFragment is added after the tab click.
        val life = main.supportFragmentManager.fragments.filterIsInstance<EyLifeFragment>().single()
        val card = life.binding
        awaitMain { card.tvTemperature.text.isNotEmpty() }

        assertEquals("武汉市", card.tvLifeLocal.text.toString())
        assertEquals(listOf("14", "多云", "8℃～", "15℃"),
            listOf(card.tvTemperature, card.tvWeather, card.tvLowTemperature, card.tvHighTemperature).map { it.text.toString() })
        assertEquals(listOf("住宿", "购物", "KTV", "游戏", "美发"), (0 until card.tabLayout.tabCount).map { card.tabLayout.getTabAt(it)!!.text })

        card.llNearbyFood.performClick()
        idle()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(LifePoiSearchActivity::class.java.name, search.component!!.className)
        // The food search receives its category code and name as extras.
        assertEquals(listOf("050000", "美食"), listOf(search.getStringExtra("code"), search.getStringExtra("name")))
    }
}
