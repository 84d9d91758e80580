package app.ui.click2

/**
 * A shown native ad was closed: the row forgets it.
 */
class ClearAdFieldLambda(private val adBean: AdBean) : () -> Unit {
    override fun invoke() {
        adBean.nativeAd = null
    }
}
