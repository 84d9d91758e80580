/*
 * Adapts the Kotlin ScheduleEventPredicate function to Java's Predicate, and each test hands the
 * event to it.
 */
package common

import com.meltezo.map.net.bean.ScheduleEvent
import java.util.function.Predicate

/**
 * [predicate] as a java.util.function.Predicate (for removeIf).
 */
class EventIdPredicate(private val kind: Int, private val predicate: ScheduleEventPredicate) : Predicate<ScheduleEvent> {
    override fun test(event: ScheduleEvent) = predicate(event)
}
