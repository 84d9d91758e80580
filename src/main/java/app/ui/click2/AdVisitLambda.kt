package app.ui.click2

/**
 * Tap on an in-list native ad: the ad library handles it, the list has nothing to do.
 */
class AdVisitLambda private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = AdVisitLambda()
    }
}
