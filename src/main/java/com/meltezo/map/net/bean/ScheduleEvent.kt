package com.meltezo.map.net.bean

import androidx.annotation.Keep

/**
 * One event the app put in the system calendar: its CalendarContract.Events id, title and start (epoch ms).
 */
@Keep
data class ScheduleEvent(val id: Long, val title: String, val startTime: Long)
