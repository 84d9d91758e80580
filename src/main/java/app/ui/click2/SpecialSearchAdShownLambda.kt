package app.ui.click2

import android.view.ViewGroup
import com.meltezo.map.ui.adapter.SpecialSearchAdapter
import com.meltezo.map.utils.NativeAd

/**
 * A native ad was shown in the row's container: the row keeps it as loaded, and the adapter's ad rows bind again.
 */
class SpecialSearchAdShownLambda(
    private val adBean: AdBean,
    private val container: ViewGroup,
    private val adapter: SpecialSearchAdapter
) : (NativeAd) -> Unit {
    override fun invoke(nativeAd: NativeAd) {
        adBean.nativeAd = nativeAd
        adBean.loading = false
        adBean.loaded = true
        adapter.adLoading = false
    }
}
