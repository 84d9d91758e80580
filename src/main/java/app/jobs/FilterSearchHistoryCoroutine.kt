/*
 * Records a search again after removing older copies of it. It loads history with query argument
 * 2, deletes each row whose searchName equals the bean's, inserts the bean and then searches by
 * its travel type. Each database step runs on the IO dispatcher and finishes before the next one
 * starts.
 */
package app.jobs

import app.db.job.SearchHistoryInsertJob
import app.db.job.SearchHistoryQueryJob
import app.db.job.SearchHistoryDeleteJob
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.viewmodel.SearchChildModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun FilterSearchHistoryCoroutine(bean: SearchHistoryBean, viewModel: SearchChildModel) {
    val allHistory = withContext(Dispatchers.IO, SearchHistoryQueryJob(2, null) as suspend CoroutineScope.() -> List<SearchHistoryBean>)
    val filteredList = mutableListOf<SearchHistoryBean>()
    
    // A null query result skips the scan, so nothing is deleted but the bean is still inserted.
    allHistory?.forEach { item ->
        if (item.searchName == bean.searchName) {
            filteredList.add(item)
        }
    }
    
    if (filteredList.isNotEmpty()) {
        // Each delete is its own IO switch and runs one after another.
        filteredList.forEach { item ->
            withContext(Dispatchers.IO, SearchHistoryDeleteJob(item, null) as suspend CoroutineScope.() -> Any?)
        }
    }
    
    withContext(Dispatchers.IO, SearchHistoryInsertJob(bean, null) as suspend CoroutineScope.() -> Any?)
    
    val travelType = bean.travelType
    // The search starts only after the insert has finished.
    viewModel.search(travelType)
}
