/*
 * Stand-in for the publisher's ad library (not served): its splash-ad screen, which holds the loaded ad. Nothing
 * starts it here.
 */
package com.hncj.android.ad.core.splash

import android.app.Activity
import ads.LoadedAd
import java.lang.ref.WeakReference

class HotSplashAdLauncherActivity : Activity() {
    var adRef: WeakReference<LoadedAd>? = null
}
