/*
 * Runs an update of one address on the IO dispatcher and reloads the view model's addresses only
 * when the returned count is above zero. A zero count leaves everything unchanged.
 */
package app.jobs

import app.db.job.AlwaysAddressUpdateJob
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * 更新地址 Coroutine Job
 */
suspend fun UpdateAddressTask(addressBean: AlwaysAddressBean, viewModel: LocationSettingActivityViewModel) {
    val count = withContext(
        Dispatchers.IO,
        AlwaysAddressUpdateJob(addressBean, null) as suspend CoroutineScope.() -> Any?
    ) as Int
    if (count > 0) {
        // 结果大于 0 时刷新列表
        viewModel.loadAddresses()
    }
}
