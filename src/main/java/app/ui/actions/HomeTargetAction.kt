/*
 * Packs two unrelated actions into one function type, chosen by type. Type 0 ignores its argument
 * and posts TargetHomeEvent(1) on the default EventBus. Any other type turns the DefaultDecoration
 * passed in into a grid divider of 12.
 */
package app.ui.actions

import org.greenrobot.eventbus.EventBus
import com.meltezo.map.event.TargetHomeEvent
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

class HomeTargetAction(private val  type: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                EventBus.getDefault().post(TargetHomeEvent(1))
            }
            else -> {
                val divider = p1 as DefaultDecoration
                divider.orientation = DividerOrientation.GRID
                divider.setDivider(12)
            }
        }
    }

    /**
     * DIVIDER_DECORATOR must receive a DefaultDecoration, or the cast throws.
     */
    companion object {
        @JvmField
        val HOME_CLICK = HomeTargetAction(0)
        @JvmField
        val DIVIDER_DECORATOR = HomeTargetAction(1)
    }
}
