/*
 * Toggles the flashlight screen's switch three times against one camera that reports a flash.
 * After each click it records that camera's torch mode and the switch image, then checks the torch
 * is off once the screen is destroyed.
 */
package com.meltezo.map.ui.main.activity

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper.getMainLooper
import com.csks.eyesatellite.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlashLightActivityTest {
    @Test
    fun switchTogglesTheTorchAndItsImageAndClosingPutsTheTorchOut() {
        val cameras = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
        val withFlash = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Camera "0" is registered with a flash so the screen has a torch to switch.
        shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        cameras.addCamera("0", withFlash)
        val screen = Robolectric.buildActivity(FlashLightActivity::class.java).setup()
        val switch = screen.get().binding.ivOpenLight

        val states = (1..3).map {
            switch.performClick()
            // Letting 600 ms of main-thread time pass runs any delayed work from the click before
            // the state is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))
            cameras.getTorchMode("0") to shadowOf(switch.drawable).createdFromResId
        }
        screen.destroy()

        assertEquals(listOf(true to R.drawable.ic_flash_open, false to R.drawable.ic_flash_close, true to R.drawable.ic_flash_open), states)
        assertEquals(false, cameras.getTorchMode("0"))
    }
}
