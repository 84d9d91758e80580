/*
 * Stand-in for the publisher's ad library (not served): told when a feed ad is closed.
 */
package feed

import ads.FeedAd

interface RenderCallback {
    fun onAdClose(ad: FeedAd)
}
