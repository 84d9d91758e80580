/*
 * Stand-in for the publisher's ad library (not served): its reward-ad screen. Nothing starts it here.
 */
package com.hncj.android.ad.activity

import android.app.Activity
import android.widget.ImageView

class LocalRewardActivity : Activity() {
    @JvmField
    var bottomImageView: ImageView? = null
}
