package app.ui.click2

/**
 * Scroll callback (dx, dy) for lists that need none.
 */
class IntPairNoopLambda private constructor() : (Int, Int) -> Unit {
    override fun invoke(dx: Int, dy: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = IntPairNoopLambda()
    }
}
