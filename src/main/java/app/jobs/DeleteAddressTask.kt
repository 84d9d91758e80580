/*
 * Deletes the stored address at one list position, then fixes up the shared list: positions 0, 1
 * and 2 are reset to an empty bean carrying that same type, while any other position is removed. A
 * toast and a refresh follow in every case.
 */
package app.jobs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.db.job.AddressRepository
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import toast.ToastUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 删除地址 Job
 * 槽位 0/1/2 删除后重置为空槽位，其余从列表中移除
 */
suspend fun DeleteAddressTask(type: Int, viewModel: LocationSettingActivityViewModel, context: Context) {
    // type serves both as the list index and as the slot number; the list must already hold an
    // entry there, or the indexing and !! throw.
    when (type) {
        0 -> {
            suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.deleteAddress(viewModel.allAddressesLiveData.value!![type], it) }
            // The placeholder keeps slot 0 occupied, so entries 1 and 2 stay at fixed positions.
            viewModel.allAddressesLiveData.value!![0] = AlwaysAddressBean("", "", "", 0.0, 0.0, false, 0)
        }
        1 -> {
            suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.deleteAddress(viewModel.allAddressesLiveData.value!![type], it) }
            viewModel.allAddressesLiveData.value!![1] = AlwaysAddressBean("", "", "", 0.0, 0.0, false, 1)
        }
        2 -> {
            suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.deleteAddress(viewModel.allAddressesLiveData.value!![type], it) }
            viewModel.allAddressesLiveData.value!![2] = AlwaysAddressBean("", "", "", 0.0, 0.0, false, 2)
        }
        else -> {
            suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.deleteAddress(viewModel.allAddressesLiveData.value!![type], it) }
            // Removing shifts later entries down by one, e.g. deleting index 4 of six moves the
            // old index 5 to 4.
            viewModel.allAddressesLiveData.value?.remove(viewModel.allAddressesLiveData.value!![type])
        }
    }
    // context must be a FragmentActivity, or this cast throws ClassCastException.
    ToastUtils.show(context as FragmentActivity, "删除成功")
    viewModel.notifyRefresh()
}
