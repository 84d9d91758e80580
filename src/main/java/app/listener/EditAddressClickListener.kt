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
        when (position) {
            // Positions 0 and 1 pick home and company; any other position falls to school. The !!
            // throws while that address value is still null.
            0 -> LocationSettingFragment.showPopupMenu(fragment, 0, binding.ivEditHomeAddress, fragment.getViewModel().homeAddressLiveData.value!!)
            1 -> LocationSettingFragment.showPopupMenu(fragment, 1, binding.ivEditCompanyAddress, fragment.getViewModel().companyAddressLiveData.value!!)
            else -> LocationSettingFragment.showPopupMenu(fragment, 2, binding.ivEditSchoolAddress, fragment.getViewModel().otherAddressLiveData.value!!)
        }
    }
}
