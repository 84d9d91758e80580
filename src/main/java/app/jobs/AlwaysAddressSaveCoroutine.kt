package app.jobs

import app.db.job.AddressRepository
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import kotlinx.coroutines.delay

suspend fun AlwaysAddressSaveCoroutine(
    bean: AlwaysAddressBean,
    viewModel: MainFragmentViewModel,
) {
    AddressRepository.deleteAddress(bean)
    // Reload only after the delete returns and a further 100 ms pause has passed.
    delay(100)
    viewModel.loadData()
}
