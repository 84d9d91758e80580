/*
 * Deletes one calendar event by id through the content resolver, then mirrors the deletion in
 * ScheduleCache.events and reports the outcome to a type-1 ScheduleDeleteCallback. That callback
 * reloads the fragment's list on true or shows a toast on false.
 */
package app.ui.actions

import android.content.ContentUris
import android.provider.CalendarContract
import com.meltezo.map.ui.main.ScheduleFragment
import common.EventIdPredicate
import common.ScheduleCache
import common.ScheduleEventPredicate
import sorting.EventComparator

class CalendarEventDeleteTask (
        private val fragment: ScheduleFragment,
        private val eventId: Long,
): () -> Unit {

    override fun invoke(){
        val eventList = ScheduleCache.events
        val context = fragment.requireContext()
        val callback = ScheduleDeleteCallback(fragment, 1)
        val uri = ContentUris.withAppendedId(
            CalendarContract.Events.CONTENT_URI, eventId)
        val result = context.contentResolver.delete(uri, null, null)
        val isEventIdMatching = ScheduleEventPredicate(eventId)
        val criteria = EventIdPredicate(1, isEventIdMatching)
        // Only -1 counts as failure. Any other row count, zero included, prunes matching entries
        // from the cache and reports success.
        if (result == -1) {
            callback.invoke(false)
        } else {
            eventList.removeIf(criteria)
            // Sorting is skipped for zero or one remaining event.
            if (eventList.size > 1) {
                eventList.sortWith(EventComparator(2))
            }
            ScheduleCache.refresh()
            callback(true)
        }
    }
}
