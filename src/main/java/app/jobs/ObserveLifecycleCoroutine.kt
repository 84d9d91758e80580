/*
 * Follows the app process's lifecycle state and passes each state to a collector built for the
 * view model.
 */
package app.jobs

import androidx.lifecycle.ProcessLifecycleOwner
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun ObserveLifecycleCoroutine(viewModel: TabSwitchInsertAdViewModel) {
    // collectLatest cancels the work for a state once a newer one arrives.
    ProcessLifecycleOwner.get().lifecycle.currentStateFlow.collectLatest(ObserveLifecycleCollector(viewModel, null))
}
