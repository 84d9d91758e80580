package tracking

/** The name of the screen last shown, set by screens that defer work while hidden. */
object ScreenTracker {
    @JvmField
    var currentScreen: String? = null
}
