/*
 * Covers three screens. The feedback screen has a character counter and finishes after a delay.
 * The about screen shows version text and opens a link in the in-app browser. The contact-service
 * screen shows a title and closes from its back button. Time is advanced on the main looper in
 * exact steps, so the tests can see delayed work before and after it runs.
 */
package com.meltezo.map.ui.mine

import android.content.Intent
import android.os.Looper
import com.meltezo.map.ui.SimpleBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun feedbackCountsItsTextAndIsRefusedWhenEmpty() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity.binding
        binding.btCommit.performClick()
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        // Even after 1.6 s of looper time, an empty submission leaves the screen open.
        looper.idleFor(Duration.ofMillis(1600))
        assertFalse(activity.isFinishing)

        binding.etContent.setText("定位不准")
        // The counter shows the length of the text: "定位不准" has four characters, giving "4".
        assertEquals("4", binding.tvSize.text.toString())
        binding.btCommit.performClick()
        // The screen is still open after 900 ms and has finished with the success toast by 1100
        // ms. The submit delay therefore lies between those two points.
        looper.idleFor(Duration.ofMillis(900))
        assertFalse(activity.isFinishing)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutShowsTheVersionAndOpensItsLinksInTheBrowser() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val binding = activity.binding
        // Both version strings are fixed values that these assertions expect from the build under
        // test.
        assertEquals("v1.0.3 V6", binding.tvBuildInfo.text.toString())
        assertEquals("1.0.3", binding.tvVersion.text.toString())
        // The first child of the extra-info layout opens a local agreement page in
        // SimpleBrowserActivity through its "url" extra.
        binding.extraInfoLayout.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleBrowserActivity::class.java.name, intent.component?.className)
        assertEquals("https://localhost/agreement.html", intent.getStringExtra("url"))
        binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contactServiceStartedByTheHostShowsItsTitleAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactServiceActivity::class.java)
        val activity = Robolectric.buildActivity(ContactServiceActivity::class.java, intent).setup().get()
        val binding = activity.binding
        assertEquals("联系客服", binding.includeTitle.tvTitle.text.toString())
        // Tapping the save view does not close the screen; only the title bar's back button does.
        binding.mustSaveAny.performClick()
        assertFalse(activity.isFinishing)
        binding.includeTitle.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
