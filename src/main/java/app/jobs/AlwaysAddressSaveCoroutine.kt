/*
 * Saves an address bean through the repository, waits 100 ms, then has the view model reload its
 * data.
 */
package app.jobs

import app.db.job.AddressRepository
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun AlwaysAddressSaveCoroutine(
    bean: AlwaysAddressBean,
    viewModel: MainFragmentViewModel,
) {
    // Suspends until insertAddress resumes the continuation it is given, or carries on at once if
    // it returns without suspending.
    suspendCoroutineUninterceptedOrReturn<Any?> { AddressRepository.insertAddress(bean, it) }
    delay(100)
    viewModel.loadData()
}
