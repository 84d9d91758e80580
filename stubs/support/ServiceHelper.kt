/*
 * Stand-in for the host's customer-service hand-off (the host program that opens its support channel is not part of
 * this app, and the app's code does not show what it does): it hands nothing on.
 */
package support

import android.app.Activity

object ServiceHelper {
    @JvmStatic
    fun contactService(activity: Activity) {
    }
}
