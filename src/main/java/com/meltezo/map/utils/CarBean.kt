package com.meltezo.map.utils

import androidx.annotation.Keep

/**
 * A saved car, kept in a Gson list under Car_KEY: plate number, power type, ETC or not, and the optional name,
 * distance, listing date (epoch ms) and default flag.
 */
@Keep
data class CarBean(
    val id: String,
    val number: String,
    val power: String,
    val etc: Boolean,
    val name: String = "",
    val distance: String = "",
    val listingTime: Long = System.currentTimeMillis(),
    val isDefault: Boolean = false,
)
