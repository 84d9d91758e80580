/*
 * Tests SpecialMainFragment hosted through LifeScreensRule, using its host together with the
 * shared tap and grantRequestedPermissions helpers. The first test checks that the map centres on
 * the fix with one marker, that the list shows three nearby places for the current tab, that the
 * cuisine tab swaps them, and that the search box opens SpecialSearchActivity. The second denies
 * location before hosting, so the list starts empty and fills only after the empty view's request
 * is granted.
 */
package com.meltezo.map.ui.main

import android.Manifest
import com.csks.eyesatellite.R
import com.meltezo.map.ui.main.activity.SpecialSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpecialMainFragmentTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun mapPageCentresOnTheFixListsThreeNearbyPlacesOfTheTabAndOpensSearch() {
        val page = screens.host(SpecialMainFragment())
        val map = page.binding

        val camera = map.mustMapView.map.cameraTarget
        assertEquals(listOf(30.547, 114.303), listOf(camera.latitude, camera.longitude))
        assertEquals(1, map.mustMapView.map.markers.size)
        assertEquals(listOf("黄鹤楼", "武汉长江大桥", "晴川阁"), page.adapter.data.map { it.title })
        tap(map.mustCuisineShapeTv)
        assertEquals(listOf("户部巷", "靓靓蒸虾", "肯德基(江汉路店)"), page.adapter.data.map { it.title })
        tap(map.mustSearchAny)
        assertEquals(SpecialSearchActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutLocationTheEmptyListAsksForItAndThenFills() {
        // Denied before the page is hosted, so its first load already finds no permission.
        shadowOf(RuntimeEnvironment.getApplication())
            .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val page = screens.host(SpecialMainFragment())
        assertEquals(0, page.adapter.data.size)

        // The empty layout carries the button that asks for location again.
        tap(page.adapter.emptyLayout!!.findViewById(R.id.must_request_permission_any))
        grantRequestedPermissions(page.requireActivity())
        assertEquals(listOf("黄鹤楼", "武汉长江大桥", "晴川阁"), page.adapter.data.map { it.title })
    }
}
