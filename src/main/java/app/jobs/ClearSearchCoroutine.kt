package app.jobs

import app.db.job.SearchHistoryClearJob
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun ClearSearchCoroutine(viewModel: SearchActivityViewModel) {
    withContext(Dispatchers.IO, SearchHistoryClearJob(2, null) as suspend CoroutineScope.() -> Any?)
    // The in-memory list is cleared only after the IO job returns.
    viewModel.history.clear()
    viewModel.searchResultsLiveData.value = viewModel.history
}
