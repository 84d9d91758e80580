package app.ui.actions

import org.greenrobot.eventbus.EventBus as EventHub
import com.meltezo.map.event.TargetHomeEvent
import com.meltezo.map.views.divider.DefaultDecoration
import orientation.DecorationOrientation

class HomeTargetAction(private val  type: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            // Type 0 ignores its argument and only posts the home event.
            0 -> {
                EventHub.getDefault().post(TargetHomeEvent(1))
            }
            else -> {
                // Any other type needs a DefaultDecoration argument.
                val divider = p1 as DefaultDecoration
                divider.drawOrientation = DecorationOrientation.GRID
                divider.drawDivider(12)
            }
        }
    }

    /**
     * Shared instances that keep no state beyond their type.
     */
    companion object {
        val HOME_CLICK = HomeTargetAction(0)
        val DIVIDER_DECORATOR = HomeTargetAction(1)
    }
}
