package common

import android.graphics.Color

object Helpers {
    /** The colour of a "#RRGGBB" / "#AARRGGBB" string, or null when there is none. */
    @JvmStatic
    fun parseColor(color: String?): Int? = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        null
    }
}
