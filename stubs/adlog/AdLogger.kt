/*
 * Stand-in for the publisher's ad library (not served): its debug log, written to Android's log.
 */
package adlog

import android.util.Log

object AdLogger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
