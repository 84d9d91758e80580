package common

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import com.meltezo.map.net.bean.ScheduleBean
import com.meltezo.map.net.bean.ScheduleEvent
import json.GsonHolder
import org.koin.java.KoinJavaComponent
import sorting.EventComparator
import store.LocalStore

/**
 * The events the app put in the system calendar, by start time. The list is kept under KEY_LOCAL_JSON as a
 * [ScheduleBean], which the schedule page reads back on start.
 */
object ScheduleCache {
    @JvmField
    val events = ArrayList<ScheduleEvent>()

    fun currentSchedules(): MutableList<ScheduleEvent> = ArrayList(events)

    /** Reads each cached event again from the calendar, drops those gone from it, stores the list and returns a copy. */
    fun load(): MutableList<ScheduleEvent> {
        val resolver = KoinJavaComponent.get<Context>(Context::class.java).contentResolver
        val columns = arrayOf(CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DELETED)
        try {
            for (i in events.indices.reversed()) {
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, events[i].id)
                // No cursor: the calendar cannot be read now, so the cached event stays as it is.
                val cursor = resolver.query(uri, columns, null, null, null) ?: continue
                cursor.use {
                    if (it.moveToFirst() && it.getInt(2) == 0) events[i] = events[i].copy(title = it.getString(0) ?: "", startTime = it.getLong(1))
                    else events.removeAt(i)
                }
            }
        } catch (e: SecurityException) {
            // Without calendar permission the cache is shown as it was.
        }
        events.sortWith(EventComparator(2))
        refresh()
        return currentSchedules()
    }

    /** Stores the cached list under KEY_LOCAL_JSON. */
    fun refresh() = LocalStore.put(GsonHolder.getGson().toJson(ScheduleBean(events)), "KEY_LOCAL_JSON")
}
