/*
 * Checks that each of the tools fragment's eight buttons starts the expected screen, and that the
 * fragment ends up holding a city name. The fragment is hosted in a bare FragmentActivity and
 * committed synchronously. Each button is then clicked in order, the main looper is advanced, and
 * the next started intent is reduced to a short label. The test compares the list of labels in one
 * assertion, so a wrong button shows its position in the list.
 */
package com.meltezo.map.ui.main.fragment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Looper.getMainLooper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.csks.eyesatellite.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WhzjToolsFragmentTest {
    @Test
    fun eachToolButtonOpensItsTool() {
        // Both location permissions are granted before the fragment is attached, so they are
        // already in place for its first lifecycle callbacks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WhzjToolsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The eighth button is found by id on the root view, while the first seven come from the
        // binding.
        val buttons = with(fragment.binding) { listOf(btnTools1, btnTools2, btnTools3, btnTools4, btnTools5, btnTools6, btnTools7, root.findViewById<View>(R.id.btn_tools8)) }

        val opened = buttons.map { button ->
            button.performClick()
            // Advancing 600 ms of looper time lets delayed click handling run before the started
            // intent is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))
            val intent = shadowOf(host).nextStartedActivity
            // Each label is the short class name, a space, then the calculation-type extra, else
            // the url extra, else nothing. For example, a button with neither extra gives
            // "CompassActivity " with a trailing space.
            intent.component!!.shortClassName.substringAfterLast('.') + " " + (intent.getStringExtra("KEY_CALCULATION_TYPE") ?: intent.getStringExtra("url") ?: "")
        }

        assertEquals(
            listOf(
                "CompassActivity ", "SimpleBrowserActivity https://waptianqi.2345.com/h5/rank/index.html?source=temperature",
                "FlashLightActivity ", "CompassActivity ", "CalculationActivity 距离换算", "CalculationActivity 面积换算",
                "CalculationActivity 速度换算", "AlarmActivity ",
            ),
            opened,
        )
        assertEquals("武汉市", fragment.cityName)
    }
}
