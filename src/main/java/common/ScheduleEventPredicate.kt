package common

import com.meltezo.map.net.bean.ScheduleEvent

/**
 * True for the schedule event with [eventId].
 */
class ScheduleEventPredicate(private val eventId: Long) : (ScheduleEvent) -> Boolean {
    override fun invoke(event: ScheduleEvent) = event.id == eventId
}
