/*
 * Loads history with query argument 2 on the IO dispatcher, then publishes it and mirrors it into
 * the view model's history list.
 */
package app.jobs

import app.db.job.SearchHistoryQueryJob
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.meltezo.map.db.table.SearchHistoryBean

suspend fun LoadSearchHistoryCoroutine(viewModel: SearchActivityViewModel) {
    val historyData = withContext(Dispatchers.IO, SearchHistoryQueryJob(2, null) as suspend CoroutineScope.() -> List<SearchHistoryBean>)
    // On a null result nothing changes, so earlier results stay shown.
    historyData?.let {
        viewModel.searchResultsLiveData.value = it
        // Refilling in place keeps the list object that other code adds to and clears.
        viewModel.history.also { history ->
            history.clear()
            history.addAll(it)
        }
    }
}
