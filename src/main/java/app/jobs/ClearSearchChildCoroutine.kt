/*
 * Deletes stored search history of one type on the IO dispatcher, then empties the view model's
 * in-memory list and publishes it.
 */
package app.jobs

import app.db.job.SearchHistoryDeleteByTypeJob
import com.meltezo.map.ui.viewmodel.SearchChildModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun ClearSearchChildCoroutine(type: Int, viewModel: SearchChildModel) {
    withContext(Dispatchers.IO, SearchHistoryDeleteByTypeJob(type, null) as suspend CoroutineScope.() -> Any?)
    viewModel.history.clear()
    // The same emptied list object is set again, so observers see no results.
    viewModel.resultsLiveData.value = viewModel.history
}
