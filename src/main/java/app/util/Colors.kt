@file:JvmName("CommonUtils")
@file:JvmMultifileClass

package app.util

import android.graphics.Color

/**
 * Null, empty or unrecognised strings fall back to -0x1000000, which is opaque black (0xFF000000).
 */
fun parseColorSafely(str: String?): Int {
    try {
        return Color.parseColor(str)
    } catch (e: Exception) {
        return -0x1000000
    }
}

fun parseColor(str: String?): Int = parseColorSafely(str)
