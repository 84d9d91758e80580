/*
 * Stand-in for the publisher's ad library (not served): its router for where a tapped ad leads. No ad is shown
 * here, so it leads nowhere.
 */
package router

import android.content.Context

object JumpRouter {
    @JvmStatic
    fun jump(context: Context, type: String, url: String) {
    }
}
