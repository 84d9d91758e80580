/*
 * Robolectric tests of ScheduleFragment against an in-memory calendar. CalendarProvider is
 * registered under the com.android.calendar authority, so Events.CONTENT_URI calls from the
 * fragment and from the tests reach its SQLite tables. host writes the given events as JSON under
 * KEY_LOCAL_JSON, attaches a new fragment to a FragmentActivity and idles. The rows, the add
 * dialog and its pickers are then driven through extension helpers. ScheduleCache.events is
 * cleared before each test and the provider's database is closed after it.
 */
package com.meltezo.map.ui.main

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract.Events
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.csks.eyesatellite.R
import com.google.gson.Gson
import com.meltezo.map.net.bean.ScheduleBean
import com.meltezo.map.net.bean.ScheduleEvent
import common.ScheduleCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import store.LocalStore
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The system calendar: one calendar (id 1) and its events, as CalendarContract names their columns. */
class CalendarProvider : ContentProvider() {
    /**
     * The in-memory database holds calendar 1 and an empty events table whose deleted column
     * defaults to 0. Only the ids have types, so other columns accept any value the fragment
     * writes.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("create table calendars(_id integer primary key)")
        execSQL("insert into calendars values(1)")
        execSQL("create table events(_id integer primary key, calendar_id, title, dtstart, dtend, eventTimezone, deleted integer default 0)")
    }

    override fun onCreate() = true
    /**
     * For a URI ending in events/5, pathSegments is [events, 5], and segment 1 becomes the single
     * selection argument. A URI without an id gives null, which means the whole table.
     */
    private fun id(uri: Uri) = uri.pathSegments.getOrNull(1)?.let { arrayOf(it) }
    private fun where(uri: Uri) = id(uri)?.let { "_id = ?" }
    /**
     * The table is taken from the first path segment. The caller's selection and arguments are
     * ignored, so only an id in the URI narrows the rows.
     */
    override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, order: String?) =
        db.query(uri.pathSegments[0], columns, where(uri), id(uri), null, null, order)
    /**
     * Returns the table URI with the new row id appended. event() parses it back with parseId.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert(uri.pathSegments[0], null, values))
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = db.delete(uri.pathSegments[0], where(uri), id(uri))
    /**
     * Updates change nothing and report 0 rows.
     */
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
    override fun shutdown() = db.close()
}

@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest {
    private val main = shadowOf(Looper.getMainLooper())
    /**
     * JUnit creates a new instance for each test, so each test registers its own provider with an
     * empty events table.
     */
    private val calendar = Robolectric.setupContentProvider(CalendarProvider::class.java, "com.android.calendar")

    @Before
    fun emptyCache() = ScheduleCache.events.clear()

    @After
    fun closeCalendar() = calendar.shutdown()

    private fun host(vararg events: ScheduleEvent): ScheduleFragment {
        // Written before the fragment exists, so the list it builds on start comes from these
        // events.
        LocalStore.put(Gson().toJson(ScheduleBean(events.toList())), "KEY_LOCAL_JSON")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScheduleFragment()
        // commitNow attaches the fragment synchronously. The idle that follows runs the work it
        // posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        main.idle()
        return fragment
    }

    private fun event(title: String, start: Long): ScheduleEvent {
        // Only the title and start time are inserted. The provider's row id becomes the
        // ScheduleEvent id, so the stored schedule and the calendar row refer to each other.
        val uri = calendar.insert(Events.CONTENT_URI, ContentValues().apply { put(Events.TITLE, title); put(Events.DTSTART, start) })
        return ScheduleEvent(ContentUris.parseId(uri!!), title, start)
    }

    /**
     * Returns the children currently attached to the RecyclerView, in display order.
     */
    private fun ScheduleFragment.rows() = binding.scheduleRv.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Counts every row in events, because the provider ignores selections such as deleted.
     */
    private fun calendarRows() = calendar.query(Events.CONTENT_URI, null, null, null, null)!!.use { it.count }

    /** Opens the add dialog and types the title. */
    private fun ScheduleFragment.addDialog(title: String): ViewGroup {
        binding.mustAddAny.performClick()
        // The dialog's content view, under which the title field, the confirm button and later the
        // pickers are found.
        val dialog = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        dialog.findViewById<EditText>(R.id.must_title_et).setText(title)
        return dialog
    }

    /** The picker shown last over the dialog. */
    private fun ViewGroup.picker() = getChildAt(childCount - 1)

    /**
     * Calls the change listener directly with the old value and old+by, without setting the
     * picker's own value. For example, an hour at 10 turned by 13 reports a change from 10 to 23.
     */
    private fun View.turn(tag: String, by: Int) = findViewWithTag<NumberPicker>(tag).let {
        shadowOf(it).onValueChangeListener.onValueChange(it, it.value, it.value + by)
    }

    @Test
    fun listComesFromTheStoredSchedulesAndManageTogglesDeleteControls() {
        // Ids 7 and 8 exist only in the stored JSON, not in the calendar. The list is therefore
        // read from the store.
        val fragment = host(ScheduleEvent(7, "Flight", 1_000), ScheduleEvent(8, "Hotel", 2_000))
        assertEquals(listOf("Flight", "Hotel"), fragment.rows().map { it.text(R.id.must_title_tv) })
        // Delete controls stay hidden until manage mode is on.
        assertEquals(View.GONE, fragment.rows()[0].findViewById<View>(R.id.tv_delete).visibility)

        fragment.binding.mustManagerTv.performClick()
        main.idle()
        // In edit mode the manage label reads 完成, and the delete control appears on each row.
        assertEquals("完成", fragment.binding.mustManagerTv.text.toString())
        assertEquals(View.VISIBLE, fragment.rows()[0].findViewById<View>(R.id.tv_delete).visibility)

        // The clock is advanced 600 ms before the second toggle, which restores 管理.
        main.idleFor(Duration.ofMillis(600))
        fragment.binding.mustManagerTv.performClick()
        assertEquals("管理", fragment.binding.mustManagerTv.text.toString())
    }

    @Test
    fun addedScheduleGoesIntoTheCalendarIsListedAndOpensTheCalendar() {
        // Both calendar permissions are granted up front, so confirming adds without a permission
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val fragment = host()
        val dialog = fragment.addDialog("Flight")
        // The date field opens the date picker, and must_time_any on it opens the time picker on
        // top.
        dialog.findViewById<View>(R.id.must_picker_tv).performClick()
        val ymd = dialog.picker()
        ymd.findViewById<View>(R.id.must_time_any).performClick()
        val hm = dialog.picker()
        // Turning by 23 minus the current hour makes the listener report 23. The minute line does
        // the same to reach 59.
        hm.turn("hour", 23 - hm.findViewWithTag<NumberPicker>("hour").value)
        hm.turn("min", 59 - hm.findViewWithTag<NumberPicker>("min").value)
        hm.findViewById<View>(R.id.must_confirm_any).performClick()
        // Confirming the time writes 23:59 into the date picker's time text.
        assertEquals("23:59", ymd.text(R.id.must_time_tv))
        // The year is moved one forward, which the year assertion below checks against the current
        // year.
        ymd.turn("year", 1)
        ymd.findViewById<View>(R.id.must_confirm_any).performClick()
        dialog.findViewById<View>(R.id.must_confirm_any).performClick()
        main.idle()

        val added = ScheduleCache.events.single()
        assertEquals("Flight", added.title)
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.getInstance().apply { timeInMillis = added.startTime }.get(Calendar.YEAR))
        // The date field shows the chosen start in yyyy-MM-dd HH:mm form.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(added.startTime), dialog.text(R.id.must_picker_tv))
        assertEquals(1, calendarRows())
        assertEquals(listOf("Flight"), fragment.rows().map { it.text(R.id.must_title_tv) })
        // After adding, the fragment opens the calendar at the start time through a content URI
        // ending in its millis.
        assertEquals("content://com.android.calendar/time/${added.startTime}", shadowOf(fragment.requireActivity()).nextStartedActivity.dataString)
    }

    @Test
    fun confirmNeedsATitleAndADate() {
        val fragment = host()
        val dialog = fragment.addDialog("")
        val confirm = dialog.findViewById<View>(R.id.must_confirm_any)
        confirm.performClick()
        // With an empty title, confirm stops at the title toast first.
        assertEquals("请输入日程标题", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<EditText>(R.id.must_title_et).setText("Flight")
        // The clock is advanced 600 ms before the second confirm.
        main.idleFor(Duration.ofMillis(600))
        confirm.performClick()
        assertEquals("请选择日程时间", ShadowToast.getTextOfLatestToast())
        // With a title but no date, the date toast shows and the add dialog stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun deniedCalendarPermissionAddsNothing() {
        val fragment = host()
        val dialog = fragment.addDialog("Flight")
        dialog.findViewById<View>(R.id.must_picker_tv).performClick()
        // The date is chosen by confirming the picker unchanged, so only the permission step can
        // stop the add.
        dialog.picker().findViewById<View>(R.id.must_confirm_any).performClick()
        dialog.findViewById<View>(R.id.must_confirm_any).performClick()
        main.idle()
        // Without calendar permission, a dialog is shown while the permission is requested.
        val explanation = ShadowDialog.getLatestDialog()
        assertTrue(explanation.isShowing)

        val request = shadowOf(fragment.requireActivity()).lastRequestedPermission
        // Denial is delivered for both requested permissions. The IntArray size 2 matches the two
        // permissions the fragment asks for.
        fragment.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        main.idle()
        // A denial closes the explanation, and neither the calendar nor the cache gains a row.
        assertFalse(explanation.isShowing)
        assertEquals(0, calendarRows())
        assertTrue(ScheduleCache.events.isEmpty())
    }

    @Test
    fun deletingTheLastScheduleRemovesItFromTheCalendarAndLeavesEditMode() {
        // The event is inserted into the calendar first, so the deletion has a row to remove.
        val fragment = host(event("Flight", 1_000))
        fragment.binding.mustManagerTv.performClick()
        main.idleFor(Duration.ofMillis(600))
        fragment.rows()[0].findViewById<View>(R.id.tv_delete).performClick()
        // tv_sure confirms the delete in the dialog that the row's delete control opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        main.idle()

        assertEquals(0, calendarRows())
        assertTrue(fragment.rows().isEmpty())
        // Removing the last row also leaves edit mode, and the label returns to 管理.
        assertFalse(fragment.isEditMode)
        assertEquals("管理", fragment.binding.mustManagerTv.text.toString())
    }
}
