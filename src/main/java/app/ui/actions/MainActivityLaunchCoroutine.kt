package app.ui.actions

import com.meltezo.map.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainActivityLaunchCoroutine(private val activity: MainActivity) {

    /**
     * Suspends the caller until the block finishes on the IO dispatcher, so it never runs on the
     * main thread.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            runMainActivityBlock(activity)
        }
    }

}
