/*
 * Launches SimpleBrowserActivity from a bare host activity. It checks that the browser loads the
 * given URL, shows the given title and finishes on back.
 */
package com.meltezo.map.ui

import android.app.Activity
import android.webkit.WebView
import common.AppLinks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimpleBrowserActivityTest {
    @Test
    fun browserOpensTheUrlUnderItsTitleAndBackClosesIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SimpleBrowserActivity.launch(host, AppLinks.PRIVACY_POLICY_URL, "隐私政策")
        // Robolectric records the intent that launch started on the host, and the browser is built
        // from that captured intent.
        val browser = Robolectric.buildActivity(SimpleBrowserActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = browser.binding.mustWebViewContainer.getChildAt(0) as WebView

        // The URL and title are checked after the back tap; both stay readable on the finishing
        // activity.
        browser.binding.mustBackAny.performClick()

        assertEquals(AppLinks.PRIVACY_POLICY_URL, shadowOf(page).lastLoadedUrl)
        assertEquals("隐私政策", browser.binding.mustTitleTv.text.toString())
        assertTrue(browser.isFinishing)
    }
}
