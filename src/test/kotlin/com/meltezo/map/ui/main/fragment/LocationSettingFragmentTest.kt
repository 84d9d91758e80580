/*
 * Hosts LocationSettingFragment in a bare FragmentActivity and drives its home and school slots:
 * setting a place through the picker, editing or deleting it through a popup, and watching the
 * addresses LiveData's observers across a view teardown. host() waits for allAddressesLiveData to
 * load, so clicks act on a known state. answerPicker answers the picker the fragment starts and
 * returns the type that picker was started with, which shows the slot each click targets. After a
 * set or an edit, awaitStoredHome waits for the reload before the next action.
 */
package com.meltezo.map.ui.main.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.csks.eyesatellite.R
import com.meltezo.map.ui.main.activity.answerPicker
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import com.meltezo.map.ui.viewmodel.awaitMain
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationSettingFragmentTest {
    @get:Rule
    val database = AppDatabaseRule()

    /** Nothing in the app creates this fragment: it is hosted as FragmentManager would host it. */
    private fun host(): Pair<FragmentActivity, LocationSettingFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LocationSettingFragment()
        // commitNow adds the fragment synchronously, so its view and binding exist by the time the
        // method returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitMain { fragment.getViewModel().allAddressesLiveData.value != null }
        return host to fragment
    }

    private fun popupOption(id: Int) =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id).performClick()

    /** Until the screen reloads, a newly set slot holds no row id, and an edit or delete of it finds no row. */
    private fun awaitStoredHome(fragment: LocationSettingFragment, address: String) = awaitMain {
        // The text and a non-zero id must both match. The text can change before the reload brings
        // back the stored row's id.
        fragment.binding.tvHomeAddress.text.toString() == address && fragment.getViewModel().homeAddressLiveData.value?.id != 0
    }

    @Test
    fun homeIsSetEditedThroughThePopupAndDeletedOnConfirm() {
        val (host, fragment) = host()
        val screen = fragment.binding
        screen.tvHomeAddress.performClick()
        assertEquals(0, answerPicker(host, "Home"))
        awaitStoredHome(fragment, "Home road")

        screen.ivEditHomeAddress.performClick()
        popupOption(R.id.tv_edit)
        assertEquals(0, answerPicker(host, "New home"))
        awaitStoredHome(fragment, "New home road")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.ivEditHomeAddress.performClick()
        popupOption(R.id.tv_delete)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("是否确认删除此收藏地点", confirm.findViewById<TextView>(R.id.tv_content).text.toString())
        confirm.findViewById<View>(R.id.tv_sure).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "删除成功" && screen.tvHomeAddress.text.toString() == "去添加" }
        // Calling host() again builds a new activity and fragment that read the database afresh,
        // so the null value shows the home row is gone from storage.
        assertNull(host().second.getViewModel().homeAddressLiveData.value)
    }

    @Test
    fun editOnAnEmptySlotOpensThePickerForIt() {
        val (host, fragment) = host()
        fragment.binding.ivEditSchoolAddress.performClick()
        // Edit on an empty slot skips the popup and starts the picker directly, which answers with
        // type 4.
        assertEquals(4, answerPicker(host, "School"))
        awaitMain { fragment.binding.tvSchoolAddress.text.toString() == "School road" }
    }

    @Test
    fun theAddressesAreObservedOnlyWhileTheViewLives() {
        val (host, fragment) = host()
        val places = fragment.getViewModel().allAddressesLiveData
        // Replacing the fragment with a back-stack entry destroys its view but keeps the fragment,
        // so observers tied to the view's lifecycle are removed.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        host.supportFragmentManager.executePendingTransactions()
        assertFalse(places.hasObservers())
        // Popping the back stack recreates the view, which observes the addresses again.
        host.supportFragmentManager.popBackStackImmediate()
        assertTrue(places.hasObservers())
    }
}
