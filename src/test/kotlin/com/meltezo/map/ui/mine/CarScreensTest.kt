/*
 * Drives the car feature end to end: from the main activity's second tab to the car list, through
 * the add/edit form with its plate keyboard, power list, ETC option and date dialog, then back to
 * the list to edit and delete. Each screen is built from the intent the previous one started, so
 * the screens are chained by real intents. After each save or delete, the stored cars are read
 * back through LocalData, and toasts confirm each outcome. Two shorter tests cover a form opened
 * without any id extra and delete confirmation on the edit screen.
 */
package com.meltezo.map.ui.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.csks.eyesatellite.R
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.meltezo.map.ui.main.MainActivity
import com.meltezo.map.ui.main.fragment.EyLifeFragment
import com.meltezo.map.utils.CarBean
import com.meltezo.map.utils.LocalData
import ha.PlateKeyboardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CarScreensTest {
    /**
     * This is the shared main-looper shadow. The tests call idle or idleFor on it to run posted
     * and delayed main-thread work.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Builds and fully starts the form. The intent's "id" extra picks the mode: an empty or absent
     * id opens the add title, and an id of a stored car opens the edit title with delete visible.
     */
    private fun carAdd(intent: Intent) = Robolectric.buildActivity(CarAddActivity::class.java, intent).setup().get()

    /**
     * Clicks the confirm view of whatever dialog was shown last, so it must be called right after
     * the action that opens that dialog.
     */
    private fun confirmLatestDialog() =
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun carAddedWithPlatePowerAndDateIsListedEditedAndDeleted() {
        // Privacy consent is set before MainActivity is built.
        AdLocalCache.isPrivacyAgree = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 1 hosts EyLifeFragment. Idling lets the tab's fragment transaction finish
        // before the fragment is looked up.
        main.binding.tabContainer.getChildAt(1).performClick()
        looper.idle()
        main.supportFragmentManager.fragments.filterIsInstance<EyLifeFragment>().single().binding.llMyCar.performClick()
        // The list is kept as a controller rather than an activity so it can be paused and resumed
        // later to make it reload.
        val list = Robolectric.buildActivity(CarListActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val noData = list.get().findViewById<View>(R.id.ll_no_data)
        assertEquals(View.VISIBLE, noData.visibility)
        list.get().binding.layoutAdd.performClick()
        looper.idle()
        val addIntent = shadowOf(list.get()).nextStartedActivity
        // The list's add button passes an empty id string, which the form treats as a new car.
        assertEquals("", addIntent.getStringExtra("id"))

        val add = carAdd(addIntent)
        val form = add.binding
        assertEquals("添加车辆", text(form.root, R.id.tv_title))
        assertEquals(View.GONE, form.btnDelete.visibility)
        // Confirming with no plate is refused with a toast, and nothing is saved.
        form.btnConfirm.performClick()
        assertEquals("请填写完整车牌号！", ShadowToast.getTextOfLatestToast())
        form.etPlateNumber.requestFocus()
        // Focusing the plate field shows the plate keyboard in a popup window, starting on the
        // province keyboard.
        val keyboard = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as PlateKeyboardView
        assertSame(keyboard.provinceKeyboard, keyboard.keyboard)
        form.etPlateNumber.setText("鄂A12345")
        // A full plate switches the keyboard to letters and spreads the plate over per-character
        // boxes. For example, "鄂A12345" fills boxes 0 to 6, with box 6 holding "5", and leaves box
        // 7 empty and selected.
        assertSame(keyboard.letterKeyboard, keyboard.keyboard)
        assertEquals("鄂", form.tvInput0.text.toString())
        assertEquals("5", form.tvInput6.text.toString())
        assertEquals("", form.tvInput7.text.toString())
        assertTrue(form.tvInput7.isSelected)
        looper.idle()
        // Power position 1 is the one stored as "柴油" in the assertion on the saved car.
        form.rvPower.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        form.optionNo.performClick()
        assertFalse(form.optionYes.isSelected)
        form.root.findViewById<TextView>(R.id.et_name).text = "家用车"
        form.root.findViewById<TextView>(R.id.et_distance).text = "12000"
        form.root.findViewById<View>(R.id.iv_select).performClick()
        form.root.findViewById<View>(R.id.tv_car_date).performClick()
        // Confirming the date dialog without changing it keeps its starting date, which the form
        // shows as today in the yyyy年MM月dd日 format.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_confirm_any).performClick()
        val today = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(Date())
        assertEquals(today, text(form.root, R.id.tv_car_date))
        // Clicks on the same control that follow closely are separated by 600 ms of looper time
        // here and in the delete test.
        looper.idleFor(Duration.ofMillis(600))
        form.btnConfirm.performClick()
        assertEquals("添加车辆成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)
        val car = LocalData.loadCars().single()
        // The ETC flag is false because optionNo was chosen. The plate, power, name and distance
        // come straight from the form fields.
        assertEquals(listOf("鄂A12345", "柴油", false, "家用车", "12000", true), listOf(car.number, car.power, car.etc, car.name, car.distance, car.isDefault))
        assertEquals(today, SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(car.listingTime))

        // Pausing and resuming the list makes it reload from storage, and the no-data view hides
        // once a car exists.
        list.pause().resume()
        looper.idle()
        assertEquals(View.GONE, noData.visibility)
        val row = list.get().binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The row shows the plate, the power, and the no-ETC label that follows from etc being
        // false.
        assertEquals(listOf("鄂A12345", "柴油", "无ETC"), listOf(R.id.tv_number, R.id.tv_type, R.id.tv_type2).map { text(row, it) })
        row.performClick()
        val edit = carAdd(shadowOf(list.get()).nextStartedActivity)
        assertEquals("编辑车辆", text(edit.binding.root, R.id.tv_title))
        assertEquals("鄂A12345", edit.binding.etPlateNumber.text.toString())
        assertEquals("家用车", text(edit.binding.root, R.id.et_name))
        assertTrue(edit.binding.optionNo.isSelected)
        edit.binding.optionYes.performClick()
        edit.binding.btnConfirm.performClick()
        assertEquals("修改信息已保存！", ShadowToast.getTextOfLatestToast())
        // Editing keeps every field of the stored bean except the ETC flag, so the whole stored
        // list must equal the old bean copied with etc = true.
        assertEquals(listOf(car.copy(etc = true)), LocalData.loadCars())

        list.pause().resume()
        looper.idle()
        // Deleting from a list row asks for confirmation first. Only after the confirm do storage
        // and the list empty and the no-data view return.
        list.get().binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete).performClick()
        confirmLatestDialog()
        assertEquals("车辆已删除！", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<CarBean>(), LocalData.loadCars())
        assertEquals(View.VISIBLE, noData.visibility)
    }

    @Test
    fun aFormOpenedWithoutAnIdAddsANewCar() {
        // This intent carries no "id" extra at all. The form still opens in add mode, and a plate
        // alone is enough to save.
        val form = carAdd(Intent(RuntimeEnvironment.getApplication(), CarAddActivity::class.java)).binding
        assertEquals("添加车辆", text(form.root, R.id.tv_title))
        form.etPlateNumber.setText("鄂A12345")
        form.btnConfirm.performClick()
        assertEquals("添加车辆成功！", ShadowToast.getTextOfLatestToast())
        assertEquals("鄂A12345", LocalData.loadCars().single().number)
    }

    @Test
    fun editScreenDeletesTheCarOnlyAfterTheConfirm() {
        // Seeds a car with id C1 so the form opens in edit mode with the delete button visible.
        LocalData.saveCar(CarBean("C1", "京A00001", "汽油", true))
        val edit = carAdd(Intent(RuntimeEnvironment.getApplication(), CarAddActivity::class.java).putExtra("id", "C1"))
        assertEquals(View.VISIBLE, edit.binding.btnDelete.visibility)
        edit.binding.btnDelete.performClick()
        // Cancelling the delete dialog leaves the stored car in place.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(1, LocalData.loadCars().size)
        looper.idleFor(Duration.ofMillis(600))
        edit.binding.btnDelete.performClick()
        confirmLatestDialog()
        assertEquals(emptyList<CarBean>(), LocalData.loadCars())
        assertTrue(edit.isFinishing)
    }
}
