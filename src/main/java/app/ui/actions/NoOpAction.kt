package app.ui.actions

/**
 * Shared placeholder for places that require a () -> Unit.
 */
object NoOpAction : () -> Unit {

    override operator fun invoke() {
        // Intentionally does nothing.
    }

}
