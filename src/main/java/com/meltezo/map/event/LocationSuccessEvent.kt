/*
 * Holds one non-null city name, compared by value as a data class.
 */
package com.meltezo.map.event

import androidx.annotation.Keep

@Keep
data class LocationSuccessEvent(
    val city:String
)
