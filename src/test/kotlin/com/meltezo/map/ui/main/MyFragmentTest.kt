/*
 * Robolectric tests of the 我的 tab. mineTab starts MainActivity with consent already given, clicks
 * the third child of the tab bar and returns the activity with the MyFragment binding. openedPage
 * clicks a row and reports the class and url extra of the started Intent, so menu rows are checked
 * by where they lead. The second test opens the contact dialog three times: it closes the dialog
 * in two ways and then saves, which must request calendar write access.
 */
package com.meltezo.map.ui.main

import android.Manifest
import android.os.Looper
import android.view.View
import com.csks.eyesatellite.R
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.meltezo.map.databinding.FragmentMyBinding
import com.meltezo.map.ui.SimpleBrowserActivity
import com.meltezo.map.ui.mine.AboutActivity
import com.meltezo.map.ui.mine.FeedbackActivity
import common.AppLinks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {
    /**
     * Shared by both tests for idling after clicks that post work.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    /** The app started past its privacy step, on the tab 我的. */
    private fun mineTab(): Pair<MainActivity, FragmentMyBinding> {
        AdLocalCache.isPrivacyAgree = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Child 2 of the tab container is the third tab, the one hosting MyFragment.
        activity.binding.tabContainer.getChildAt(2).performClick()
        looper.idle()
        // single() fails if the activity holds no MyFragment or more than one.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().binding
    }

    private fun openedPage(activity: MainActivity, view: View): Pair<String?, String?> {
        view.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The class name is paired with the url extra. Rows that pass no url, such as feedback and
        // about, give null as the second value.
        return intent.component?.className to intent.getStringExtra("url")
    }

    @Test
    fun mineMenuShowsTheVersionAndOpensItsPages() {
        val (activity, binding) = mineTab()
        // The whole version line is compared as one string.
        assertEquals("v1.0.3 1.0.3 V6", binding.root.findViewById<android.widget.TextView>(R.id.tv_version).text.toString())
        val links = binding.root.findViewById<android.view.ViewGroup>(R.id.extraInfoLayout)
        // The extra section holds two rows, and the second opens the privacy page in
        // SimpleBrowserActivity.
        assertEquals(2, links.childCount)
        val browser = SimpleBrowserActivity::class.java.name
        assertEquals(browser to "https://localhost/privacy.html", openedPage(activity, links.getChildAt(1)))
        assertEquals(FeedbackActivity::class.java.name to null, openedPage(activity, binding.llFeedback))
        assertEquals(AboutActivity::class.java.name to null, openedPage(activity, binding.llAbout))
        assertEquals(browser to AppLinks.USER_AGREEMENT_URL, openedPage(activity, binding.llUser))
        assertEquals(browser to AppLinks.PRIVACY_POLICY_URL, openedPage(activity, binding.llPrivate))

        // The banner does not start an activity. It switches the main activity's view pager to
        // page 1.
        binding.btnBanner.performClick()
        looper.idle()
        assertEquals(1, activity.binding.viewPager.currentItem)
    }

    @Test
    fun contactDialogClosesAndItsSaveAsksForTheCalendar() {
        val (activity, binding) = mineTab()
        for (closer in listOf(R.id.must_close_any, R.id.view_mask)) {
            // The clock is advanced 600 ms before every click on llService, so each opening is a
            // separate, spaced click.
            looper.idleFor(Duration.ofMillis(600))
            binding.llService.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // Both the close button and the mask dismiss the dialog.
            dialog.findViewById<View>(closer).performClick()
            assertFalse(dialog.isShowing)
        }
        looper.idleFor(Duration.ofMillis(600))
        binding.llService.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Saving also dismisses the dialog, and it requests a set of permissions that includes
        // WRITE_CALENDAR.
        dialog.findViewById<View>(R.id.must_save_any).performClick()
        looper.idle()
        assertFalse(dialog.isShowing)
        assertTrue(Manifest.permission.WRITE_CALENDAR in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }
}
