package startup

/** One step of a start-up chain: a step that is not enabled is passed over; a started step tells the chain when it is done. */
interface ChainStep {
    fun isEnabled(): Boolean

    fun start(chain: SelectedItem)
}
