package startup

/** A screen that runs a start-up chain of [ChainStep]s. */
interface ChainHost
