package app.jobs

import app.db.job.SearchHistoryClearJob
import com.meltezo.map.event.DeleteSearchHistoryEvent
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

suspend fun ClearSearchCoroutine(viewModel: SearchActivityViewModel) {
    withContext(Dispatchers.IO, SearchHistoryClearJob(2, null) as suspend CoroutineScope.() -> Any?)
    // The in-memory list is cleared only after the IO job returns.
    viewModel.history.clear()
    viewModel.searchResultsLiveData.value = viewModel.history
    // Reloads started beside the clear may read the rows before they go: this list and the history pages read again now.
    viewModel.loadHistory()
    EventBus.getDefault().post(DeleteSearchHistoryEvent(0))
}
