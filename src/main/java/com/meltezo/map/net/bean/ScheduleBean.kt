package com.meltezo.map.net.bean

import androidx.annotation.Keep

/**
 * The app's schedules as stored under KEY_LOCAL_JSON: {"data":[…]}.
 */
@Keep
data class ScheduleBean(val data: List<ScheduleEvent>)
