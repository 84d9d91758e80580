package ads

/** Told that a piece of work is done (with what it hands on, if anything); the start-up chain goes on from it. */
interface ResultCallback {
    fun onResult(result: Any?)
}
