/*
 * Robolectric tests that drive the home tab of MainActivity and check what each control starts,
 * stores or shows. openHomeTab sets the consent flag, builds and sets up the activity, idles the
 * main looper and keeps the single MainFragment in `home`, so it must run before any other helper.
 * Clicks go through tap, which idles 600 ms and returns the Intent the click started, so most
 * checks look at the Intent's component and extras rather than at a running screen. Saved places
 * are entered with pick, which answers the LocationSearchActivity request with an AddressBean.
 * They are read back with saved, which loads a separate MainFragmentViewModel. closeApp clears the
 * latitude property and steps the activity down after every test.
 */
package com.meltezo.map.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import app.ui.actions.LifePoiNavigator
import com.amap.api.maps.model.LatLng
import com.csks.eyesatellite.R
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.main.activity.EyLocationSettingActivity
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.activity.LocalWeatherActivity
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.activity.SearchActivity
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import com.meltezo.map.ui.viewmodel.awaitMain
import location.LocationCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import store.LocalStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    /**
     * Every test runs under AppDatabaseRule. The places that pick writes are read back in the same
     * test through view models.
     */
    @get:Rule
    val database = AppDatabaseRule()

    /**
     * Assigned only in openHomeTab. closeApp checks isInitialized, so teardown is skipped when no
     * activity was built.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The fragment that view(), pick and the assertions read. It is reassigned on every
     * openHomeTab call.
     */
    private lateinit var home: MainFragment

    /** The app's first tab, by default after the user agreed to the privacy terms on an earlier start. */
    private fun openHomeTab(agreed: Boolean = true): MainFragment {
        // Set before buildActivity so that setup already sees it. Passing false leaves the consent
        // dialog up, which the first test relies on.
        AdLocalCache.isPrivacyAgree = agreed
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the work that setup posted to the main looper before the fragment list is searched.
        idle()
        // single() fails the test if the host holds no MainFragment or more than one.
        home = controller.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        return home
    }

    /**
     * Advances the main looper's clock by 600 ms and runs everything due in that span. Delayed
     * work started by a click has therefore run before the caller asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Returns null when the click started nothing. nextStartedActivity also removes the Intent
     * from the shadow's queue, so each tap only sees what its own click started.
     */
    private fun tap(view: View): Intent? {
        view.performClick()
        idle()
        return shadowOf(controller.get()).nextStartedActivity
    }

    /**
     * Grants fine and coarse location on the application. Later permission checks in the same test
     * then pass without a request dialog.
     */
    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Finds views by id under the fragment's root, for those the binding is not used for. It
     * returns null if the id is absent.
     */
    private fun view(id: Int) = home.binding.root.findViewById<View>(id)

    /** Taps a saved-place shortcut whose slot is empty and answers the picker with [place]. */
    private fun pick(shortcut: View, place: AddressBean): Int {
        val request = tap(shortcut)!!
        assertEquals(LocationSearchActivity::class.java.name, request.component!!.className)
        // The slot type is read from the request, with -1 if the extra is missing. It is echoed
        // back unchanged so the result is filed under the slot that asked. For example,
        // btnAddress0 yields 0 and btnAddress2 yields 4.
        val type = request.getIntExtra("TYPE_SET_TYPE", -1)
        val answer = Intent().putExtra("TYPE_RESULT_DATA", place).putExtra("TYPE_SET_TYPE", type)
        // Delivers the answer to the activity as if the picker had finished with RESULT_OK.
        shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, answer)
        return type
    }

    /**
     * Uses a fresh view model and its own loadData, so the result reflects what was stored rather
     * than what the fragment holds. It waits until the list is set, joins the non-null home,
     * company and other slots with the list, and keeps only the rows whose type equals the
     * argument.
     */
    private fun saved(type: Int) = MainFragmentViewModel().run {
        loadData()
        awaitMain { addressListLiveData.value != null }
        listOf(homeAddressLiveData.value, companyAddressLiveData.value, otherAddressLiveData.value).filterNotNull() + addressListLiveData.value!!
    }.filter { it.type == type }

    @After
    fun closeApp() {
        // Cleared before the isInitialized check, so a property set by a test never reaches the
        // next test even when no activity was built.
        System.clearProperty("amap.location.latitude")
        if (!::controller.isInitialized) return
        // The other tabs stay registered for fixes after they go; only this tab is under test here.
        controller.get().supportFragmentManager.fragments.filterIsInstance<LocationCallback>().filter { it !is MainFragment }
            .forEach { LifePoiNavigator.getInstance().removeListener(it) }
        // Steps the activity through pause, stop and destroy in lifecycle order, so the fragment's
        // teardown runs as it would when the screen closes.
        controller.pause().stop().destroy()
    }

    @Test
    fun afterConsentTheMapCentresOnTheFixWithOneMarkerAndTheApprovalNumber() {
        val map = openHomeTab(agreed = false).binding.mapView.map
        // Before consent, nothing is placed: the camera target is null and there are no markers.
        assertEquals(listOf(null, 0), listOf(map.cameraTarget, map.markers.size))

        val consent = ShadowDialog.getLatestDialog()
        // The latest dialog is the consent dialog. Its box is ticked before confirm is clicked.
        consent.findViewById<CheckBox>(R.id.check_box).isChecked = true
        consent.findViewById<View>(R.id.stv_confirm).performClick()
        idle()

        // After confirm, the first fix puts the camera at 30.547, 114.303 and one marker at the
        // same point.
        assertEquals(listOf(30.547, 114.303), map.cameraTarget.let { listOf(it.latitude, it.longitude) })
        assertEquals(listOf(30.547, 114.303), map.markers.map { listOf(it.position.latitude, it.position.longitude) }.single())
        // The marker's title is the fix's address string, compared exactly.
        assertEquals("湖北省武汉市武昌区解放路", map.markers.single().title)
        // Compared exactly, including the trailing hyphen.
        assertEquals("高德软件有限公司-", home.binding.approvalText.text.toString())
    }

    /** The location error path: MainFragment.onLocationError does nothing. */
    @Test
    fun withoutAFixTheMapStaysWhereItIs() {
        // Set before the tab opens, so the very first location request already sees it.
        System.setProperty("amap.location.latitude", "")

        val map = openHomeTab().binding.mapView.map

        assertNull(map.cameraTarget)
        assertEquals(0, map.markers.size)
    }

    @Test
    fun locateMeAsksForLocationThenCentresOnTheNewFix() {
        val map = openHomeTab().binding.mapView.map
        // Set after the tab opens. The first fix therefore still lands at 30.547, and only a later
        // request can report 30.6.
        System.setProperty("amap.location.latitude", "30.6")

        // With no permission granted, this tap only requests fine and coarse location. The camera
        // stays at 30.547.
        tap(home.binding.btnLocation)
        val asked = shadowOf(controller.get()).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.toList())
        assertEquals(30.547, map.cameraTarget.latitude, 0.0)

        grantLocation()
        // Once both permissions are granted, the same tap relocates. The camera moves to 30.6 and
        // the marker count stays at 1, so the earlier marker is replaced rather than joined by a
        // second.
        tap(home.binding.btnLocation)
        assertEquals(30.6, map.cameraTarget.latitude, 0.0)
        assertEquals(1, map.markers.size)
    }

    @Test
    fun driveRideAndWalkOpenSearchWithTheirTravelTypeAndStoreIt() {
        openHomeTab()
        // Walk first, so that each stored type differs from the one before it and from the default.
        for ((type, button) in listOf(home.binding.btnNaviDrive, home.binding.btnNaviRide, home.binding.btnNaviWalk).withIndex().reversed()) {
            val search = tap(button)!!

            assertEquals(SearchActivity::class.java.name, search.component!!.className)
            assertEquals(type, search.getIntExtra("travelType", -1))
            // Every travel button marks the search as coming from "1", the same value the search
            // box sends.
            assertEquals("1", search.getStringExtra("comeFrom"))
            // Read back from LocalStore under NAVI_WAY after each tap, so each pass checks the
            // value its own tap wrote.
            assertEquals(type, LocalStore.get(0, "NAVI_WAY"))
        }
    }

    @Test
    fun emptyHomeSlotPicksAPlaceSavesItAndThenRoutesToIt() {
        openHomeTab()
        val place = AddressBean("光谷广场", "武汉市洪山区珞喻路", 30.505, 114.398, "B001")

        // The home shortcut's empty slot asks the picker for type 0.
        assertEquals(0, pick(home.binding.btnAddress0, place))
        // The save completes later, so the test waits until a type-0 row can be read back.
        awaitMain { saved(0).isNotEmpty() }
        assertEquals(View.GONE, home.binding.tvAddressAdd0.visibility)
        // The stored row holds the same values in a different order, followed by false and type 0.
        assertEquals(listOf(AlwaysAddressBean("B001", "光谷广场", "武汉市洪山区珞喻路", 30.505, 114.398, false, 0)), saved(0))

        // The slot is now filled, so a second tap routes instead of picking. It starts
        // NavDestinationActivity with the place's coordinates, title, address and id.
        val route = tap(home.binding.btnAddress0)!!
        assertEquals(NavDestinationActivity::class.java.name, route.component!!.className)
        assertEquals(listOf(30.505, 114.398), route.getParcelableExtra<LatLng>("DESTINATION_LATLNG")!!.let { listOf(it.latitude, it.longitude) })
        assertEquals("光谷广场", route.getStringExtra("DESTINATION_TITLE"))
        assertEquals("武汉市洪山区珞喻路", route.getStringExtra("DESTINATION_ADDRESS"))
        assertEquals("B001", route.getStringExtra("DESTINATION_POIID"))
    }

    @Test
    fun placesPickedForCompanyAndSchoolLandInTheirOwnSlots() {
        openHomeTab()

        // The company shortcut requests type 1, and the btnAddress2 shortcut requests type 4.
        assertEquals(1, pick(home.binding.btnAddress1, AddressBean("公司", "武汉市江汉区", 30.58, 114.27, "C1")))
        assertEquals(4, pick(home.binding.btnAddress2, AddressBean("学校", "武汉市武昌区", 30.54, 114.36, "S1")))
        // Shown once the slots are reloaded from the table (rows have ids).
        awaitMain { home.getMainViewModel().run { listOf(companyAddressLiveData, otherAddressLiveData) }.all { (it.value?.id ?: 0) > 0 } }

        assertEquals(listOf("公司", "学校"), (saved(1) + saved(2)).map { it.searchName })
        // Both slots hide their add label once they hold a place.
        assertEquals(listOf(View.GONE, View.GONE), listOf(home.binding.tvAddressAdd1.visibility, home.binding.tvAddressAdd2.visibility))
    }

    @Test
    fun slotsShowAddOrGoAndTheListLabelCountsCustomPlaces() {
        openHomeTab()
        // Before any pick, slots 0 and 3 show their add label and hide their go button.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(home.binding.tvAddressAdd0.visibility, view(R.id.btn_go_local0).visibility))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(view(R.id.tv_address_add3).visibility, view(R.id.btn_go_local3).visibility))

        // Filling slot 3 with one custom place swaps add for go. The list label still reads 添加.
        pick(home.binding.btnAddress3, AddressBean("公园", "武汉市", 30.6, 114.3, "P1"))
        awaitMain { view(R.id.btn_go_local3).visibility == View.VISIBLE }
        assertEquals(listOf(View.GONE, "添加"), listOf(view(R.id.tv_address_add3).visibility, home.binding.tvAddressLabel.text.toString()))

        // A second custom place switches the label to 常去 and the icon to ic_address_3. The label
        // therefore follows the count of custom places: one gives 添加 and two gives 常去.
        pick(home.binding.btnAddress4, AddressBean("商场", "武汉市", 30.59, 114.28, "M1"))
        awaitMain { home.binding.tvAddressLabel.text.toString() == "常去" }
        assertEquals(R.drawable.ic_address_3, shadowOf(home.binding.ivAddressIcon.drawable).createdFromResId)
    }

    @Test
    fun searchBoxOpensSearchFromHome() {
        openHomeTab()
        grantLocation()

        val search = tap(home.binding.btnSearch)!!

        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("1", search.getStringExtra("comeFrom"))
    }

    @Test
    fun moreAndFileOpenTheAddressManagers() {
        openHomeTab()

        assertEquals(LocationSettingActivity::class.java.name, tap(home.binding.btnMore)!!.component!!.className)
        assertEquals(EyLocationSettingActivity::class.java.name, tap(view(R.id.btn_file))!!.component!!.className)
    }

    @Test
    fun homeTabShowsItsMapAndScrollsToItsLastControls() {
        openHomeTab()
        val map = home.binding.mapView
        // At the top of the tab the map is laid out with a height and is at least partly on
        // screen.
        assertTrue(map.height > 0 && map.getGlobalVisibleRect(Rect()))
        val last = listOf(home.binding.btnLight, home.binding.btnWeather, view(R.id.btn_go_local3), view(R.id.tv_address_add3))
        // Waits for the address list so the slot 3 views have their final visibility before
        // anything is measured.
        awaitMain { home.getMainViewModel().addressListLiveData.value != null }
        idle()
        // None of the last controls is on screen before scrolling.
        assertFalse(last.any { it.getGlobalVisibleRect(Rect()) })

        (map.parent.parent as ScrollView).run { isSmoothScrollingEnabled = false; fullScroll(View.FOCUS_DOWN) }
        idle()
        // Only shown views are checked, because one of the go/add pair for slot 3 is GONE, and a
        // GONE view has no visible rect.
        assertTrue(last.filter { it.isShown }.all { it.getGlobalVisibleRect(Rect()) })
    }

    @Test
    fun flashlightAndWeatherTilesOpenAfterTheInterstitial() {
        openHomeTab()

        assertEquals(FlashLightActivity::class.java.name, tap(home.binding.btnLight)!!.component!!.className)
        // tap has already consumed the flashlight Intent, so this reads only the weather screen's
        // Intent.
        val weather = tap(home.binding.btnWeather)!!
        assertEquals(LocalWeatherActivity::class.java.name, weather.component!!.className)
        // The weather screen receives the city of the fix under cityName.
        assertEquals("武汉市", weather.getStringExtra("cityName"))
    }

    @Test
    fun placeAddedInTheSettingsReloadsTheHomeSlots() {
        openHomeTab()
        // The settings list is loaded and awaited before addAddress, so the add starts from a
        // loaded state.
        val settings = LocationSettingActivityViewModel().apply {
            loadAddresses()
            awaitMain { allAddressesLiveData.value != null }
        }

        // The place is added through the settings view model, not through the home fragment.
        settings.addAddress(AlwaysAddressBean("G1", "体育馆", "武汉市", 30.5, 114.3, false, 5))

        // The home view model's list reaches one entry on its own, with no action on the home tab,
        // and slot 3 then shows its go button.
        awaitMain { home.getMainViewModel().addressListLiveData.value?.size == 1 }
        assertEquals(View.VISIBLE, view(R.id.btn_go_local3).visibility)
    }
}
