package com.meltezo.map.net.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A travel memo, stored in a Gson list under TRAVEL_MEMO and handed between screens as the extra key_data. Memos
 * are found in the stored list by value.
 */
@Keep
data class TravelMemoBean(val title: String, val content: String, val createTime: Long, val updateTime: Long) : Serializable
