package app.listener

import android.view.View
import com.meltezo.map.databinding.FragmentLocationSettingBinding
import com.meltezo.map.ui.main.fragment.LocationSettingFragment

class EditAddressClickListener(
    private val fragment: LocationSettingFragment,
    private val binding: FragmentLocationSettingBinding,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        val model = fragment.getViewModel()
        // An empty slot has nothing to edit or delete: its picker opens, as a tap on the slot does.
        if (listOf(model.homeAddressLiveData, model.companyAddressLiveData, model.otherAddressLiveData)[minOf(position, 2)].value?.searchAddress.isNullOrEmpty()) {
            return LocationSettingFragment.handleAddressClick(fragment, minOf(position, 2))
        }
        when (position) {
            // Positions 0 and 1 pick home and company; any other position falls to school.
            0 -> LocationSettingFragment.showPopupMenu(fragment, 0, binding.ivEditHomeAddress, fragment.getViewModel().homeAddressLiveData.value!!)
            1 -> LocationSettingFragment.showPopupMenu(fragment, 1, binding.ivEditCompanyAddress, fragment.getViewModel().companyAddressLiveData.value!!)
            else -> LocationSettingFragment.showPopupMenu(fragment, 2, binding.ivEditSchoolAddress, fragment.getViewModel().otherAddressLiveData.value!!)
        }
    }
}
