/*
 * Starts MainActivity under Robolectric and checks its three bottom tabs, the first-start privacy
 * dialog, the mine banner's jump to the life tab, clearing of Glide's caches on destroy, and the
 * reset of the tab-switch ad counters in the background. Each test builds its own activity through
 * start, and taps are followed by idle to get past the click debounce. Only the consent test
 * subscribes the test instance to EventBus, to count FlowCompleteEvent posts.
 */
package com.meltezo.map.ui.main

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.csks.eyesatellite.R
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.meltezo.map.event.FlowCompleteEvent
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel
import com.meltezo.map.ui.viewmodel.awaitMain
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Filled by onFlowComplete while this instance is registered; only the consent test reads it.
     */
    private val flowEvents = mutableListOf<FlowCompleteEvent>()

    @Subscribe
    fun onFlowComplete(event: FlowCompleteEvent) {
        flowEvents.add(event)
    }

    @After
    fun unregister() {
        // Runs after every test, including those that never registered.
        EventBus.getDefault().unregister(this)
    }

    /** Starts MainActivity and lets its start-up steps (main looper and IO threads) run. */
    private fun start(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 300
        // The condition stays false until 300 ms of wall time have passed, so start-up work on
        // other threads gets at least that long.
        awaitMain { System.currentTimeMillis() > end }
        return controller
    }

    /** Runs the main looper past the 500 ms click debounce. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun MainActivity.tab(index: Int): View = binding.tabContainer.getChildAt(index)

    /**
     * Indices of the tabs whose title view is selected; exactly one index is expected after each
     * switch.
     */
    private fun MainActivity.selectedTabs() =
        (0 until binding.tabContainer.childCount).filter { tab(it).findViewById<TextView>(R.id.must_title_tv).isSelected }

    @Test
    fun startsOnThreeTabsWithTheFirstSelected() {
        val activity = start().get()
        val titles = (0 until 3).map { activity.tab(it).findViewById<TextView>(R.id.must_title_tv).text.toString() }
        assertEquals(listOf("出行", "生活", "我的"), titles)
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertEquals(listOf(0), activity.selectedTabs())
    }

    @Test
    fun tabTapSwitchesPageAndHighlight() {
        val activity = start().get()
        activity.tab(2).performClick()
        idle()
        assertEquals(2, activity.binding.viewPager.currentItem)
        assertEquals(listOf(2), activity.selectedTabs())
    }

    @Test
    fun consentDialogOnFirstStartNeedsTheBoxAndIsRemembered() {
        EventBus.getDefault().register(this)
        start()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val agree = dialog.findViewById<View>(R.id.stv_confirm)
        agree.performClick()
        // With the box unticked the tap only toasts: the dialog stays open, nothing is agreed and
        // no FlowCompleteEvent is posted.
        assertEquals("请阅读并同意《服务协议》及《隐私协议》", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(AdLocalCache.isPrivacyAgree)
        assertTrue(flowEvents.isEmpty())

        dialog.findViewById<CheckBox>(R.id.check_box).performClick()
        idle()
        agree.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(AdLocalCache.isPrivacyAgree)
        // Agreeing is recorded in AdLocalCache and posts exactly one FlowCompleteEvent.
        assertEquals(1, flowEvents.size)

        val shown = ShadowDialog.getShownDialogs().size
        // A second start must show no new dialog, since the agreement is read back from
        // AdLocalCache.
        start()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun mineBannerSwitchesToTheLifeTab() {
        val activity = start().get()
        activity.tab(2).performClick()
        idle()
        val mine = activity.supportFragmentManager.fragments.first { it is MyFragment }
        mine.requireView().findViewById<View>(R.id.btn_banner).performClick()
        // The mine banner moves the pager to index 1, the life tab.
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals(listOf(1), activity.selectedTabs())
    }

    @Test
    fun exitClearsTheImageCaches() {
        Glide.tearDown() // an earlier test's Glide keeps that test's cache folder
        val controller = start()
        val glide = Glide.get(controller.get())
        // An 8 by 8 ARGB_8888 bitmap is 256 bytes, enough to make the pool size non-zero.
        glide.bitmapPool.put(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        // image_manager_disk_cache is Glide's default disk cache folder under the app's cache
        // directory.
        val cached = File(controller.get().cacheDir, "image_manager_disk_cache/cached.0")
        cached.parentFile!!.mkdirs()
        cached.writeText("image")
        assertTrue((glide.bitmapPool as LruBitmapPool).currentSize > 0)
        controller.pause().stop().destroy()
        // The bitmap pool is already empty when destroy returns, whereas the disk file is waited
        // for rather than checked at once.
        assertEquals(0L, (glide.bitmapPool as LruBitmapPool).currentSize)
        awaitMain { !cached.exists() }
    }

    @Test
    fun tabSwitchAdStateStartsOverWhenTheAppLeavesTheForeground() {
        // A host installs the manifest's providers; Robolectric does not: androidx.startup's provider starts
        // ProcessLifecycleOwner. AppInitializer keeps the first context it is given, so no other test may do this.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.csks.eyesatellite.androidx-startup")
        val controller = start()
        val activity = controller.get()
        // The cast exposes switchCount and shownAds.
        val model = activity.tabSwitchViewModel.value as TabSwitchInsertAdViewModel
        val switches = model.switchCount
        activity.tab(1).performClick()
        idle()
        assertEquals(switches + 1, model.switchCount)
        assertTrue(model.shownAds.indexOfKey(1) >= 0)
        controller.pause().stop()
        // ProcessLifecycleOwner reports the app's stop only after a short delay once its last
        // activity stops, so the looper runs a full second before the counters are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, model.switchCount)
        assertEquals(0, model.shownAds.size())
    }
}
