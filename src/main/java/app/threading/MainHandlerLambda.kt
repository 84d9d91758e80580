package app.threading

/**
 * Action handed on after the privacy agreement of the launcher screen; nothing is left to run.
 */
class MainHandlerLambda private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = MainHandlerLambda()
    }
}
