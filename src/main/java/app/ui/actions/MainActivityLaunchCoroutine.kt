package app.ui.actions

import androidx.lifecycle.lifecycleScope
import com.meltezo.map.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import startup.ChainStep
import startup.SelectedItem

class MainActivityLaunchCoroutine(private val activity: MainActivity) : ChainStep {

    /**
     * Suspends the caller until the block finishes on the IO dispatcher, so it never runs on the
     * main thread.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            runMainActivityBlock(activity)
        }
    }

    override fun isEnabled() = true

    /** Runs the step in the activity's scope, then tells the chain that it is done. */
    override fun start(chain: SelectedItem) {
        activity.lifecycleScope.launch {
            run()
            chain.onResult(null)
        }
    }
}

/**
 * The work of a start-up step off the main thread. Such steps start vendor SDKs, which are stand-ins in this
 * build (README), so none is left for the app's own code before the step hands on.
 */
fun runMainActivityBlock(activity: MainActivity) {
}
