/*
 * Hosts LifePoiFragment and waits for the weather to load. It then checks that the header shows
 * the city, temperature, weather and range, that the category grid lists eight categories in
 * order, and that tapping one opens LifePoiSearchActivity with that category's code and name.
 */
package com.meltezo.map.ui.main.fragment

import com.meltezo.map.ui.main.LifeScreensRule
import com.meltezo.map.ui.main.activity.LifePoiSearchActivity
import com.meltezo.map.ui.main.tapRow
import com.meltezo.map.ui.viewmodel.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifePoiFragmentTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun categoriesUnderCityAndWeatherOpenTheCategoryList() {
        val categories = screens.host(LifePoiFragment())
        val page = categories.binding
        awaitMain { page.tvTemperature.text.isNotEmpty() }

        assertEquals(listOf("武汉市", "14", "多云", "8~15℃"),
            listOf(page.spCity, page.tvTemperature, page.tvWeather, page.tvTemperatureRange).map { it.text.toString() })
        assertEquals(listOf("美食", "景点", "住宿", "购物", "KTV", "游戏", "美发", "加油"), categories.adapter.data.map { it.name })

        // Position 2 is 住宿, so the list that starts carries 100000 and 住宿.
        tapRow(page.recyclerView, 2)
        val list = shadowOf(categories.requireActivity()).nextStartedActivity
        assertEquals(LifePoiSearchActivity::class.java.name, list.component!!.className)
        assertEquals(listOf("100000", "住宿"), listOf(list.getStringExtra("code"), list.getStringExtra("name")))
    }
}
