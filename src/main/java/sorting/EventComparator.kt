package sorting

import com.meltezo.map.net.bean.ScheduleEvent

/**
 * Orders schedule events by start time, earliest first.
 */
class EventComparator(private val kind: Int) : Comparator<ScheduleEvent> {
    override fun compare(a: ScheduleEvent, b: ScheduleEvent) = a.startTime.compareTo(b.startTime)
}
