/*
 * Stand-in for the publisher's ad library (not served): its router for where a tapped ad leads. A web link opens in
 * the app's own browser; any other target (an app page or store of the publisher) leads nowhere here.
 */
package router

import android.content.Context
import com.meltezo.map.ui.SimpleBrowserActivity

object JumpRouter {
    @JvmStatic
    fun jump(context: Context, type: String, url: String) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            SimpleBrowserActivity.launch(context, url, null)
        }
    }
}
