/*
 * Stand-in for the publisher's ad library (not served): its switch for native ads in lists, which is off.
 */
package feedback.dialog

object AdSwitch {
    fun isEnabled() = false
}
