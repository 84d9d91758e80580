package app.jobs

import app.db.job.AddressRepository
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel

/**
 * 替换指定位置地址 Job
 */
suspend fun ReplaceAddressTask(type: Int, addressBean: AlwaysAddressBean, viewModel: LocationSettingActivityViewModel) {
    // type must index an existing entry; the bean there is passed on before being overwritten.
    AddressRepository.updateAddress(viewModel.allAddressesLiveData.value!![type])
    AddressRepository.deleteAddress(addressBean)
    // 替换到列表
    viewModel.allAddressesLiveData.value!![type] = addressBean
    viewModel.notifyRefresh()
}
