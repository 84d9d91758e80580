/*
 * Carries a non-null city string; two instances are equal when cities match.
 */
package com.meltezo.map.event

import androidx.annotation.Keep

@Keep
data class GetCityNameEvent(
    val city :String
)
