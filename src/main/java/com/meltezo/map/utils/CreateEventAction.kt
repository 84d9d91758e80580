package com.meltezo.map.utils

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import app.ui.actions.ScheduleInsertCallback
import com.meltezo.map.net.bean.ScheduleEvent
import com.meltezo.map.ui.main.ScheduleFragment
import common.ScheduleCache
import java.util.Date
import java.util.TimeZone
import sorting.EventComparator

/**
 * Puts a one-hour event with [title] at [date] into the first calendar on the device, adds it to [ScheduleCache],
 * then tells [ScheduleInsertCallback] whether it worked (with a message when it did not).
 */
class CreateEventAction(
    private val kind: Int,
    private val fragment: ScheduleFragment,
    private val title: String,
    private val date: Date,
) : () -> Unit {
    override fun invoke() {
        val failure = try {
            insert()
        } catch (e: Exception) {
            e.message ?: ""
        }
        ScheduleInsertCallback(fragment, date).invoke(failure == null, failure ?: "")
    }

    /** Null when the event was added, else why not. */
    private fun insert(): String? {
        val resolver = fragment.requireContext().contentResolver
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return "没有可用的日历账户"
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, date.time)
            put(CalendarContract.Events.DTEND, date.time + 60 * 60 * 1000)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return ""
        ScheduleCache.events.add(ScheduleEvent(ContentUris.parseId(uri), title, date.time))
        ScheduleCache.events.sortWith(EventComparator(2))
        ScheduleCache.refresh()
        return null
    }
}
