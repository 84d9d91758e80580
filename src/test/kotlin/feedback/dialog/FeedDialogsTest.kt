/*
 * Tests two ad click paths. openCloseDialog builds a NearAdapterClickListener with a
 * RenderCallback that records every ad reported closed, clicks it, and returns the dialog it
 * showed. The tests then tap dialog views by id and check whether, and how often, the ad was
 * reported closed. A separate test checks that ClickSwitchListener opens a web jumpUrl in
 * SimpleBrowserActivity and starts nothing when the URL is empty.
 */
package feedback.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import ads.FeedAd
import ads.FeedAdRender
import app.sparse.ClickSwitchListener
import app.sparse.NearAdapterClickListener
import com.csks.eyesatellite.R
import com.hncj.android.ad.repository.model.FeedBean
import com.meltezo.map.ui.SimpleBrowserActivity
import feed.RenderCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J70, J71: what the ad library hands the app when a feed ad's close button or the ad itself is tapped. */
@RunWith(RobolectricTestRunner::class)
class FeedDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val ad = FeedAd()
    /**
     * Holds every ad the callback reports closed, in order. Comparing it to a one-item list proves
     * exactly one close.
     */
    private val closed = mutableListOf<FeedAd>()

    private fun openCloseDialog(): Dialog {
        val callback = object : RenderCallback {
            override fun onAdClose(ad: FeedAd) {
                closed += ad
            }
        }
        // Clicking the listener is what shows the dialog, so the latest dialog is read straight
        // after this call.
        NearAdapterClickListener(3, FeedAdRender(activity), callback, ad).onClick(View(activity))
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun aReasonThenTheTipClosesTheAd() {
        val dialog = openCloseDialog()
        assertTrue(dialog.isShowing)

        // Tapping tv4 and then tv1 hides the dialog and reports the ad closed once.
        dialog.findViewById<View>(R.id.tv4).performClick()
        dialog.findViewById<View>(R.id.tv1).performClick()

        assertFalse(dialog.isShowing)
        assertEquals(listOf(ad), closed)
    }

    @Test
    fun otherSuggestionOpensTheSheetWhoseSubmitClosesTheAd() {
        val dialog = openCloseDialog()

        // The suggestion option hides the first dialog and shows a separate sheet. No close is
        // reported until the sheet is submitted.
        dialog.findViewById<View>(R.id.tv_suggestion).performClick()
        val sheet = ShadowDialog.getLatestDialog()

        assertFalse(dialog.isShowing)
        assertNotSame(dialog, sheet)
        assertTrue(sheet.isShowing)
        assertTrue(closed.isEmpty())
        sheet.findViewById<EditText>(R.id.et).setText("看过了")
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        assertFalse(sheet.isShowing)
        assertEquals(listOf(ad), closed)
    }

    @Test
    fun aTappedAdOpensItsWebLinkInTheAppAndNothingWithoutALink() {
        ClickSwitchListener(4, FeedBean(jumpUrl = "https://example.com/ad", jumpType = "web"), activity).onClick(View(activity))
        val browser = shadowOf(activity).nextStartedActivity
        // The browser intent is taken before this click because nextStartedActivity removes the
        // intent it returns. A null afterwards therefore means the empty URL started nothing.
        ClickSwitchListener(4, FeedBean(jumpUrl = ""), activity).onClick(View(activity))

        assertEquals(SimpleBrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("https://example.com/ad", browser.getStringExtra("url"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
