/*
 * Checks the local weather screen for a named city, and checks that a failed lookup in the view
 * model leaves the earlier weather in place.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import com.meltezo.map.ui.main.LifeScreensRule
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel
import com.meltezo.map.ui.viewmodel.awaitMain
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalWeatherActivityTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun weatherOfTheCityNamedWithoutItsShi() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LocalWeatherActivity::class.java).putExtra("cityName", "北京市")
        val weather = screens.open(LocalWeatherActivity::class.java, intent).binding
        // A non-empty condition text marks the load as done before the fields are read.
        awaitMain { weather.tvInfo.text.isNotEmpty() }

        // The city is shown with the full name passed in the intent.
        assertEquals(listOf("北京市", "-2", "晴", "-2℃", "-7℃", "3℃", "12月16日"),
            listOf(weather.tvCity, weather.tvTemperature, weather.tvInfo, weather.tvTemperatureWithUnit, weather.tvLowTemperature,
                weather.tvHighTemperature, weather.tvDate).map { it.text.toString() })
    }

    @Test
    fun unknownCityKeepsTheWeatherShown() {
        val model = LocalWeatherViewModel()
        model.loadWeather("武汉市")
        awaitMain { model.weatherLiveData.value != null }
        val wuhan = model.weatherLiveData.value

        model.loadWeather("上海市")
        // The load runs as a child of the view model scope's job, so waiting until that job has no
        // children waits for the load to finish even though no new value arrives.
        val loads = model.viewModelScope.coroutineContext.job
        awaitMain { loads.children.none() }
        assertSame(wuhan, model.weatherLiveData.value)
    }
}
