@file:JvmName("Distances")

package app.util

import java.util.Locale

/** A distance in metres as shown to the user: "350米" under a kilometre, else kilometres with one decimal ("1.2km"). */
fun formatDistance(meters: Float): String =
    if (meters < 1000) "${meters.toInt()}米" else String.format(Locale.CHINA, "%.1fkm", meters / 1000)
