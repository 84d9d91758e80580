package startup

import ads.ResultCallback

/**
 * A start-up chain: its steps in order and the step running now. Told that the current step is done, it starts
 * the next enabled step; after the last one it tells [callback].
 */
class SelectedItem(@JvmField val steps: List<ChainStep>, private val callback: ResultCallback) : ResultCallback {
    @JvmField
    var current: ChainStep? = null

    override fun onResult(result: Any?) {
        val next = steps.drop(steps.indexOfFirst { it === current } + 1).firstOrNull { it.isEnabled() }
        current = next
        if (next != null) next.start(this) else callback.onResult(result)
    }
}
