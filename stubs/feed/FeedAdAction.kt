/*
 * Stand-in for the publisher's ad library (not served): closing a feed ad once the user confirmed it.
 */
package feed

import ads.FeedAd
import ads.FeedAdRender

class FeedAdAction(
    private val kind: Int,
    private val render: FeedAdRender,
    private val callback: RenderCallback,
    private val ad: FeedAd,
) : () -> Unit {
    override fun invoke() = callback.onAdClose(ad)
}
