package listeners

/**
 * The row view ids a list adapter registers for child clicks.
 */
class ChildViewIdListener(@JvmField val ids: IntArray)
