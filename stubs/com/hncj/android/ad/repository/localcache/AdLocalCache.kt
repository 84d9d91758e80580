/*
 * Stand-in for the publisher's ad library (not served): its local cache of the user's privacy consent, kept in
 * SharedPreferences of the Android context that the app hands to Koin.
 */
package com.hncj.android.ad.repository.localcache

import android.content.Context
import org.koin.java.KoinJavaComponent

object AdLocalCache {
    private val preferences
        get() = KoinJavaComponent.get<Context>(Context::class.java).getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE)

    var isPrivacyAgree: Boolean
        get() = preferences.getBoolean("privacy_agree", false)
        set(value) = preferences.edit().putBoolean("privacy_agree", value).apply()
}
