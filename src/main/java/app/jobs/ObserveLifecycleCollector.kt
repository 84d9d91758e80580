package app.jobs

import androidx.lifecycle.Lifecycle
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel
import kotlin.coroutines.Continuation

/**
 * Takes each state of the app's process lifecycle: when the app leaves the foreground, the tab-switch ad state
 * starts over (no switches counted, no tab marked as having shown an ad).
 */
class ObserveLifecycleCollector(
    private val viewModel: TabSwitchInsertAdViewModel,
    continuation: Continuation<Unit>?,
) : suspend (Lifecycle.State) -> Unit {
    override suspend fun invoke(state: Lifecycle.State) {
        if (!state.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.switchCount = 0
            viewModel.shownAds.clear()
        }
    }
}
