/*
 * Sets a home place through the saved-places screen, taps it again to open its destination page,
 * and checks the page text, its marker and the route each travel mode hands on. A location fix is
 * awaited first so the page has a position to measure from.
 */
package com.meltezo.map.ui.main.activity

import android.Manifest
import android.os.Looper
import android.view.View
import app.ui.actions.LifePoiNavigator
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviType
import com.csks.eyesatellite.R
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import com.meltezo.map.ui.viewmodel.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.LocalStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavDestinationActivityTest {
    @get:Rule
    val database = AppDatabaseRule()

    @Test
    fun savedPlaceOpensItsPageWhoseModesHandTheRouteOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LifePoiNavigator.getInstance().startLocation()
        awaitMain { LifePoiNavigator.getInstance().latLng != null }
        val places = Robolectric.buildActivity(EyLocationSettingActivity::class.java).setup().get()
        awaitMain { places.getViewModel().allAddressesLiveData.value != null }
        places.binding.tvAddHome.performClick()
        answerPicker(places, "East Lake", 30.5605, 114.3909)
        awaitMain { places.getViewModel().homeAddressLiveData.value != null }
        // Once home is stored, the same home entry opens the destination page instead of the
        // picker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        places.binding.tvAddHome.performClick()

        val page = Robolectric.buildActivity(NavDestinationActivity::class.java, startedScreen(places, NavDestinationActivity::class.java)).setup().get()
        assertEquals("East Lake", page.binding.tvName.text.toString())
        assertEquals("East Lake road", page.binding.tvAddress.text.toString())
        // The distance runs from the fix (30.547, 114.303) to home (30.5605, 114.3909): about 1.5
        // km north and 8.4 km east, which comes to about 8.5 km.
        assertEquals("距您8.5km", page.binding.tvDistance.text.toString())
        val me = page.binding.mapView.map.markers.single().position
        assertEquals(listOf(30.547, 114.303), listOf(me.latitude, me.longitude))

        val modes = listOf(Triple(R.id.btn_navi_ride, 1, AmapNaviType.RIDE), Triple(R.id.btn_navi_walk, 2, AmapNaviType.WALK), Triple(R.id.btn_navi_drive, 0, AmapNaviType.DRIVER))
        for ((button, naviWay, type) in modes) {
            page.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val route = AmapNaviPage.getInstance().lastRoute
            // Each mode also stores its number under NAVI_WAY: 1 for ride, 2 for walk and 0 for
            // drive.
            assertEquals(naviWay, LocalStore.get(0, "NAVI_WAY"))
            assertEquals(type, route.naviType)
            // The route has no start point set, and its end carries home's name, its coordinates
            // and the id that answerPicker gave it.
            assertNull(route.startPoi)
            val end = route.endPoi
            assertEquals(listOf("East Lake", 30.5605, 114.3909, "id-East Lake"), listOf(end.name, end.coordinate.latitude, end.coordinate.longitude, end.poiId))
        }
    }
}
