/*
 * Reads every saved address on the IO dispatcher, clears the three slot holders, then routes each
 * row by type. Types 0, 1 and 2 go to their own LiveData, and every other type goes into a list
 * that is posted last.
 */
package app.jobs

import app.db.job.AlwaysAddressQueryJob
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * 查询地址分发 Coroutine Job
 * 类型 0/1/2 放入各自的 LiveData，其余进列表
 */
suspend fun DispatchAddressesTask(viewModel: MainFragmentViewModel) {
    val list = withContext(
        Dispatchers.IO,
        AlwaysAddressQueryJob(2, null) as suspend CoroutineScope.() -> Any?
    ) as ArrayList<AlwaysAddressBean>
    val cacheList = ArrayList<AlwaysAddressBean>()
    // 清空
    viewModel.homeAddressLiveData?.value = null
    viewModel.companyAddressLiveData?.value = null
    viewModel.otherAddressLiveData?.value = null
    // 分发
    for (i in list.indices.reversed()) {
        // If several rows share a type, the first (the newest row) wins.
        when (list[i].type) {
            0 -> viewModel.homeAddressLiveData?.value = list[i]
            1 -> viewModel.companyAddressLiveData?.value = list[i]
            2 -> viewModel.otherAddressLiveData?.value = list[i]
            else -> cacheList.add(0, list[i])
        }
    }
    viewModel.addressListLiveData.value = cacheList
}
