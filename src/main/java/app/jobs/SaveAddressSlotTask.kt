/*
 * Stores an address into one of the fixed slots 0, 1 or 2. Any current occupant, read from that
 * slot's own LiveData, is deleted first, then the new bean is inserted, and the shared list's
 * matching position is overwritten. A type outside 0..2 stores nothing but still refreshes and
 * reloads.
 */
package app.jobs

import app.db.job.AddressRepository
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 保存地址占位 Job
 * 槽位 0/1/2：写入后替换列表中对应位置
 */
suspend fun SaveAddressSlotTask(type: Int, addressBean: AlwaysAddressBean, viewModel: LocationSettingActivityViewModel) {
    // In each branch the insert starts only after the delete call has returned or resumed the
    // task, so the two never overlap.
    when (type) {
        0 -> {
            // The slot's old entry is deleted before the new bean is inserted; an empty slot
            // skips the delete.
            if (viewModel.homeAddressLiveData?.value != null) {
                suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.deleteAddress(viewModel.homeAddressLiveData!!.value!!, it) }
                suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.insertAddress(addressBean, it) }
            } else {
                suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.insertAddress(addressBean, it) }
            }
            // This overwrites rather than inserts, so the list length is unchanged; the list must
            // already have an entry at this index.
            viewModel.allAddressesLiveData.value!![0] = addressBean
        }
        1 -> {
            if (viewModel.companyAddressLiveData?.value != null) {
                suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.deleteAddress(viewModel.companyAddressLiveData!!.value!!, it) }
                suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.insertAddress(addressBean, it) }
            } else {
                suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.insertAddress(addressBean, it) }
            }
            viewModel.allAddressesLiveData.value!![1] = addressBean
        }
        2 -> {
            if (viewModel.otherAddressLiveData?.value != null) {
                suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.deleteAddress(viewModel.otherAddressLiveData!!.value!!, it) }
                suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.insertAddress(addressBean, it) }
            } else {
                suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.insertAddress(addressBean, it) }
            }
            viewModel.allAddressesLiveData.value!![2] = addressBean
        }
    }
    // notifyRefresh runs before loadAddresses, so the overwritten list is shown before any reload.
    viewModel.notifyRefresh()
    viewModel.loadAddresses()
}
