package com.meltezo.map.utils

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

/**
 * A life category: its AMap POI type code, its name and its icon.
 */
@Keep
data class LifePoiBean(val id: String, val name: String, @DrawableRes val res: Int)
