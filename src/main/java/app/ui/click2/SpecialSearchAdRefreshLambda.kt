package app.ui.click2

import android.view.ViewGroup
import com.meltezo.map.ui.adapter.SpecialSearchAdapter

/**
 * No native ad came for the row: it is marked failed, so it asks no more, its container stays empty, and the
 * adapter's ad rows may start a load again.
 */
class SpecialSearchAdRefreshLambda(
    private val adBean: AdBean,
    private val container: ViewGroup,
    private val adapter: SpecialSearchAdapter
) : () -> Unit {
    override fun invoke() {
        adBean.loading = false
        adBean.failed = true
        adapter.adLoading = false
        container.removeAllViews()
    }
}
