package app.ui.click2

import android.view.ViewGroup
import com.meltezo.map.ui.adapter.SpecialSearchAdapter

/**
 * No native ad came for the row: it is marked failed, so it asks no more, and its container
 * stays empty.
 */
class SpecialSearchAdRefreshLambda(
    private val adBean: AdBean,
    private val container: ViewGroup,
    private val adapter: SpecialSearchAdapter
) : () -> Unit {
    override fun invoke() {
        adBean.loading = false
        adBean.failed = true
        container.removeAllViews()
    }
}
