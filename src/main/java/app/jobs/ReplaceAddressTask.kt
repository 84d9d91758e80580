package app.jobs

import app.db.job.AddressRepository
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 替换指定位置地址 Job
 */
suspend fun ReplaceAddressTask(type: Int, addressBean: AlwaysAddressBean, viewModel: LocationSettingActivityViewModel) {
    // type must index an existing entry; the bean there is passed on before being overwritten.
    suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.deleteAddress(viewModel.allAddressesLiveData.value!![type], it) }
    suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.insertAddress(addressBean, it) }
    // 替换到列表
    viewModel.allAddressesLiveData.value!![type] = addressBean
    viewModel.notifyRefresh()
    // Reloaded so that the entry carries its new row id (a later delete needs it).
    viewModel.loadAddresses()
}
