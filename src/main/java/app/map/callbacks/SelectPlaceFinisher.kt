/*
 * Closes the place selection screen after 100 ms; call it from a coroutine.
 */
package app.map.callbacks

import com.meltezo.map.ui.main.activity.SelectPlaceActivity
import kotlinx.coroutines.delay

class SelectPlaceFinisher(
    private val activity: SelectPlaceActivity
) {
    suspend fun finishAfterDelay() {
        delay(100)
        activity.finish()
    }
}
