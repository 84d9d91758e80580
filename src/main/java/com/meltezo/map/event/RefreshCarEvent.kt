/*
 * Wraps a single integer type; copy and equality come from data class.
 */
package com.meltezo.map.event

import androidx.annotation.Keep

@Keep
data class RefreshCarEvent(
    val type :Int
)
