package startup

import ads.ResultCallback
import com.meltezo.map.ui.main.MainActivity

/**
 * Told when MainActivity's start-up chain has run its last step (kind 1). Nothing is left to do then: the
 * tabs were built when the chain started, and the privacy step has already told the screens.
 */
class ChainCallback(private val activity: MainActivity, private val kind: Int) : ResultCallback {
    override fun onResult(result: Any?) {
    }
}
