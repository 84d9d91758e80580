/*
 * Stand-in for the publisher's ad library (not served): what draws a feed ad, on its screen.
 */
package ads

import android.app.Activity

class FeedAdRender(@JvmField val context: Activity)
