/*
 * Inserts one search history bean on the IO dispatcher, then puts it in the view model's in-memory
 * history and publishes that list.
 */
package app.jobs

import app.db.job.SearchHistoryInsertJob
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun AddSearchHistoryCoroutine(bean: SearchHistoryBean, viewModel: SearchActivityViewModel) {
    withContext(Dispatchers.IO, SearchHistoryInsertJob(bean, null) as suspend CoroutineScope.() -> Any?)
    // Index 0 puts the new entry first, and this runs only after the insert has returned.
    viewModel.history.add(0, bean)
    viewModel.searchResultsLiveData.value = viewModel.history
}
