/*
 * Walks the route planner from launch to handing a route to the navigation page. With location
 * granted and a fix taken, the planner starts from my position with an empty end and driving
 * selected, and it refuses to go while the end is empty. It fetches a fresh fix on the locate
 * button, takes its end from the place picker, swaps the ends, switches to walking and passes both
 * ends on. Destroying it must stop it from following later fixes.
 */
package com.meltezo.map.ui.main.activity

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.actions.ActivityCompanion
import app.ui.actions.LifePoiNavigator
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviType
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import com.meltezo.map.ui.viewmodel.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavDestinationActivity2Test {
    @get:Rule
    val database = AppDatabaseRule()

    @Test
    fun plannerTakesAPickedEndSwapsItAndHandsTheRouteOnAfterTheAd() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LifePoiNavigator.getInstance().startLocation()
        shadowOf(Looper.getMainLooper()).idle()
        ActivityCompanion.launch(host, null, "", "", 0)
        // The planner is built from the intent that launch started, found among the host's started
        // screens.
        val controller = Robolectric.buildActivity(NavDestinationActivity2::class.java, startedScreen(host, NavDestinationActivity2::class.java)).setup()
        val planner = controller.get()
        val screen = planner.binding
        awaitMain { planner.myAddress != null }
        assertEquals(1, screen.mapView.map.markers.size)
        assertEquals(listOf("我的位置", "", true), listOf(screen.tvAddressStart.text.toString(), screen.tvAddressEnd.text.toString(), screen.btnNaviDrive.isSelected))
        screen.btnGo.performClick()
        assertEquals("出发地与目的地地址不能为空", ShadowToast.getTextOfLatestToast())
        // Clearing the fix before tapping the locate button makes the next wait prove that the
        // button fetched a new one.
        planner.myAddress = null
        screen.stvLocation.performClick()
        awaitMain { planner.myAddress != null }

        screen.llAddressEnd.performClick()
        val pick = startedScreen(planner, SelectPlaceActivity::class.java)
        assertEquals(0, pick.getIntExtra("travel_type", -1))
        val picker = Robolectric.buildActivity(SelectPlaceActivity::class.java, pick).setup().get()
        picker.binding.etSearch.setText("黄鹤楼")
        picker.binding.stvSearchEnter.performClick()
        // Tapping the first search result returns it to the planner as the end.
        row(picker.binding.recyclerView, 0).performClick()
        awaitMain { screen.tvAddressEnd.text.toString() == "黄鹤楼" }

        screen.ivChangeAddress.performClick()
        screen.btnNaviWalk.performClick()
        assertEquals(listOf("黄鹤楼", "我的位置", true, false), listOf(screen.tvAddressStart.text.toString(), screen.tvAddressEnd.text.toString(), screen.btnNaviWalk.isSelected, screen.btnNaviDrive.isSelected))
        // 600 ms of main-thread time passes before Go, so any delayed work from the earlier taps
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.btnGo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val route = AmapNaviPage.getInstance().lastRoute
        assertEquals(AmapNaviType.WALK, route.naviType)
        // After the swap, the picked place is the start with its poi id, and my position is the
        // end, with the fix's coordinates and an empty poi id.
        val (start, end) = route.startPoi to route.endPoi
        assertEquals(listOf("黄鹤楼", 30.5446, 114.3022, "B0WH000001"), listOf(start.name, start.coordinate.latitude, start.coordinate.longitude, start.poiId))
        assertEquals(listOf("司门口", 30.547, 114.303, ""), listOf(end.name, end.coordinate.latitude, end.coordinate.longitude, end.poiId))

        // once closed, the planner no longer follows the location
        val lastFix = planner.myAddress
        controller.pause().stop().destroy()
        LifePoiNavigator.getInstance().startLocation()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(lastFix, planner.myAddress)
    }
}
