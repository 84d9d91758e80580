package app.ui.click2

import com.meltezo.map.utils.NativeAd

/**
 * The ad row of a result list: its native ad once one is loaded, and where its load stands.
 */
class AdBean {
    var nativeAd: NativeAd? = null
    var loading = false
    var loaded = false
    var failed = false
}
