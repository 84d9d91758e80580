/*
 * Opens each unit converter the way the tools grid does and reads its title, its units and the
 * result computed for each typed value.
 */
package com.meltezo.map.ui.main.activity

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalculationActivityTest {
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The converter of [type] as the tools grid opens it: its title and units, and the result of each entry. */
    private fun convert(type: String, vararg entries: String): List<String> {
        CalculationActivity.start(host, type)
        val binding = Robolectric.buildActivity(CalculationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().binding
        return listOf(binding.tvTitle, binding.tvUnit1, binding.tvUnit2).map { it.text.toString() } +
            entries.map { binding.edit1.setText(it); binding.edit2.text.toString() }
    }

    @Test
    fun eachTypeConvertsTheTypedValue() {
        // Worked values: 1500 m is 1.5 km, 2.5 m² is 25000 cm², and 10 m/s times 3.6 is 36 km/h.
        assertEquals(listOf("距离换算", "米（m）", "千米（km）", "1.5"), convert("距离换算", "1500"))
        assertEquals(listOf("面积换算", "平方米 （m2）", "平方厘米（cm2）", "25000"), convert("面积换算", "2.5"))
        assertEquals(listOf("速度换算", "米/秒 （m/s）", "千米/时 （km/h）", "36"), convert("速度换算", "10"))
    }

    @Test
    fun anEmptyOrNonNumericEntryEmptiesTheResult() {
        // drop(3) leaves only the results, and a valid entry after an empty one still converts.
        assertEquals(listOf("2", "", "3", ""), convert("距离换算", "2000", "", "3000", "3千").drop(3))
    }
}
