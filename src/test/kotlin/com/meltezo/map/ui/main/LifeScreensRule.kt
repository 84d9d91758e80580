package com.meltezo.map.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A phone past the first start: privacy agreed, location granted (the fix is the one of stubs/amap-location.properties).
 * Screens opened here are destroyed after the test, so none stays on the static location source.
 */
class LifeScreensRule : ExternalResource() {
    private val opened = mutableListOf<ActivityController<*>>()

    override fun before() {
        AdLocalCache.isPrivacyAgree = true
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun after() {
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get().also { idle() }

    /** The fragment in a plain activity, as FragmentManager adds it. */
    fun <T : Fragment> host(fragment: T): T {
        open(FragmentActivity::class.java).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }
}

/** A phone-sized screen, on which the life tab's category pages have room below its cards. */
const val PHONE = "w360dp-h780dp"

/** Runs the main looper, moving the clock on by [millis]. */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Taps a view and lets what it posts run. */
fun tap(view: View) {
    view.performClick()
    idle()
}

/** Taps row [position] of a list once it is laid out on screen. */
fun tapRow(list: RecyclerView, position: Int) {
    idle(100)
    tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
}

/** The next screen [from] started is the destination page of [title]. */
fun assertOpensDestination(from: Activity, title: String) {
    val page = shadowOf(from).nextStartedActivity
    assertEquals(NavDestinationActivity::class.java.name, page.component!!.className)
    assertEquals(title, page.getStringExtra("DESTINATION_TITLE"))
}

/** The user allows what [activity] last asked for. */
fun grantRequestedPermissions(activity: Activity) {
    val request = shadowOf(activity).lastRequestedPermission
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    idle()
}
