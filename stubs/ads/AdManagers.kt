/*
 * Stand-in for the publisher's ad library (not served): its ad managers; the splash manager's events go nowhere.
 */
package ads

object AdManagers {
    class SplashManager {
        val events = Events()
    }

    class Events {
        fun emit(action: Any) {
        }
    }

    private val splash = SplashManager()

    fun splashManager() = splash
}
