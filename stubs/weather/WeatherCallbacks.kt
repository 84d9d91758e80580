/*
 * Replacement for the publisher's network library (not served): what a failed weather request reports.
 */
package weather

import android.util.Log

object WeatherCallbacks {
    val requestCallback: (Throwable) -> Unit = { Log.w("Weather", "weather request failed", it) }
}
