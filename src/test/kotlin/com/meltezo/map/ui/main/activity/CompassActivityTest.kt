/*
 * Feeds orientation-sensor readings to the compass screen and checks the shown degrees, the
 * compass-point name, the dial rotation and, with location granted, the place line. openCompass
 * registers the orientation sensor before the activity starts, so the screen finds it when it
 * subscribes. heading then sends one reading to every registered listener.
 */
package com.meltezo.map.ui.main.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper.getMainLooper
import com.meltezo.map.databinding.ActivityCompassBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)

    private fun openCompass(): ActivityCompassBinding {
        sensors.addSensor(orientation)
        return Robolectric.buildActivity(CompassActivity::class.java).setup().get().binding
    }

    private fun heading(degrees: Float) =
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, floatArrayOf(degrees, 0f, 0f)).build())

    @Test
    fun headingShowsItsDegreesAndDirectionAndTheFixItsPlace() {
        // Location is granted only in this test, so only here is the address line checked.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val binding = openCompass()

        heading(90.6f)
        shadowOf(getMainLooper()).idle()

        // 90.6 is shown as 90, so the degrees are cut off rather than rounded, while the dial
        // turns by the exact negative of the heading.
        assertEquals("90°", binding.tvDegree.text.toString())
        assertEquals("东", binding.tvDirection.text.toString())
        assertEquals(-90.6f, binding.ivCompass.rotation, 0.01f)
        assertEquals("武汉市", binding.tvAddress.text.toString())
    }

    @Test
    fun eachDirectionCoversTheWholeDegreesNearestIt() {
        val binding = openCompass()
        // The readings sit on each side of every boundary: 22.9 stays north and 23 turns
        // north-east, and the last sector, from 338 on, wraps back to north.
        val degrees = listOf(0f, 22.9f, 23f, 67.9f, 68f, 112f, 113f, 157f, 158f, 202f, 203f, 247f, 248f, 292f, 293f, 337.9f, 338f, 359.9f)

        val directions = degrees.map { heading(it); binding.tvDirection.text.toString() }

        assertEquals(listOf("北", "北", "东北", "东北", "东", "东", "东南", "东南", "南", "南", "西南", "西南", "西", "西", "西北", "西北", "北", "北"), directions)
    }
}
