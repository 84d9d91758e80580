/*
 * Reads stored history of one type on the IO dispatcher, then publishes it and copies it into the
 * view model's history list.
 */
package app.jobs

import app.db.job.SearchHistoryByTypeQueryJob
import com.meltezo.map.ui.viewmodel.SearchChildModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.meltezo.map.db.table.SearchHistoryBean

suspend fun LoadSearchChildCoroutine(type: Int, viewModel: SearchChildModel) {
    val historyData = withContext(Dispatchers.IO, SearchHistoryByTypeQueryJob(type, null) as suspend CoroutineScope.() -> List<SearchHistoryBean>)
    // A null result changes neither the LiveData nor the in-memory list.
    historyData?.let {
        // LiveData gets the fetched list itself, while history is cleared and refilled, so its
        // list object stays the same.
        viewModel.resultsLiveData.value = it
        viewModel.history.also { history ->
            history.clear()
            history.addAll(it)
        }
    }
}
