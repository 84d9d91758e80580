/*
 * Pairs a my-location flag with an optional map Poi, null by default.
 */
package com.meltezo.map.event

import androidx.annotation.Keep
import com.amap.api.maps.model.Poi

@Keep
data class SelectPlaceResultEvent(
    val isMyLocation:Boolean,
    val result: Poi? = null,
)
