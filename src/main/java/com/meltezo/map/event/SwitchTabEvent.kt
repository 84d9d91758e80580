/*
 * Wraps one integer index, compared by value as a data class.
 */
package com.meltezo.map.event

import androidx.annotation.Keep

@Keep
data class SwitchTabEvent(
    val index: Int,
)
