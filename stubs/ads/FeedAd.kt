/*
 * Stand-in for the publisher's ad library (not served): a feed ad. None is ever loaded here.
 */
package ads

class FeedAd
