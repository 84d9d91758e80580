/*
 * Queries all saved addresses on the IO dispatcher, logs how many came back, then hands the raw
 * list to the view model's sortAddresses on the caller's context.
 */
package app.jobs

import android.util.Log
import app.db.job.AlwaysAddressQueryJob
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * 加载常用地址列表 Job
 * 查询结果交给 sortAddresses()
 */
suspend fun LoadAddressListTask(viewModel: LocationSettingActivityViewModel) {
    val list = withContext(
        Dispatchers.IO,
        AlwaysAddressQueryJob(2, null) as suspend CoroutineScope.() -> Any?
    ) as ArrayList<AlwaysAddressBean>
    Log.d("zl", "列表长度===" + list.size)
    viewModel.sortAddresses(list)
}
