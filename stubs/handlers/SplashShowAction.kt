/*
 * Stand-in for the publisher's ad library (not served): the request to show a loaded splash ad.
 */
package handlers

import ads.LoadedAd

class SplashShowAction(val ad: LoadedAd)
