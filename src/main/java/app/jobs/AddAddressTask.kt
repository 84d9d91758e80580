/*
 * Saves a new address, then appends it to the shared list and asks the view model to reload and
 * refresh.
 */
package app.jobs

import app.db.job.AddressRepository
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 添加地址 Job
 */
suspend fun AddAddressTask(addressBean: AlwaysAddressBean, viewModel: LocationSettingActivityViewModel) {
    // The repository gets the continuation; the task waits here unless the call returns a result
    // at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.insertAddress(addressBean, it) }
    // 加入列表
    viewModel.allAddressesLiveData.value?.add(addressBean)
    viewModel.loadAddresses()
    viewModel.notifyRefresh()
}
