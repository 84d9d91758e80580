/*
 * Shows a saved address in one of the location settings screen's text views, or grey placeholder
 * text when the address is blank. invoke lets the binder serve as a one-argument callback and only
 * forwards to bindAddress.
 */
package app.map.callbacks

import android.graphics.Color
import com.meltezo.map.databinding.ActivityEyLocationSettingBinding
import com.meltezo.map.db.table.AlwaysAddressBean

/**
 * kind picks which of three text views shows the address: 0 is tvAddHome, 1 is tvAddCompany, and
 * any other value is tvAddSchool. The three branches are otherwise identical.
 */
internal class AddressTextBinder(
    private val binding: ActivityEyLocationSettingBinding,
    private val kind: Int
) : Function1<AlwaysAddressBean?, Unit> {

    override fun invoke(p1: AlwaysAddressBean?) {
        bindAddress(p1)
    }

    /**
     * A null bean leaves the chosen text view exactly as it was in every branch.
     */
    fun bindAddress(bean: AlwaysAddressBean?) {
        when (kind) {
            0 -> if (bean != null) {
                // A blank searchAddress is replaced by the placeholder "去添加". Every hyphen is then
                // removed, so "CityA-DistrictB-Road 5" is shown as "CityADistrictBRoad 5".
                binding.tvAddHome.text = (
                    if (bean.searchAddress.isBlank()) {
                        "去添加"
                    } else bean.searchAddress
                ).replace(
                    "-",
                    ""
                )
                // The colour is picked from the text just set, not from the bean. The placeholder
                // is drawn in #999999 and a real address in #333333.
                binding.tvAddHome.setTextColor(
                    if (binding.tvAddHome.text.equals("去添加")) {
                        Color.parseColor("#999999")
                    } else Color.parseColor("#333333")
                )
            }
            // This branch repeats the home logic for tvAddCompany.
            1 -> if (bean != null) {
                binding.tvAddCompany.text = (
                    if (bean.searchAddress.isBlank()) {
                        "去添加"
                    } else bean.searchAddress
                ).replace(
                    "-",
                    ""
                )
                binding.tvAddCompany.setTextColor(
                    if (binding.tvAddCompany.text.equals("去添加")) {
                        Color.parseColor("#999999")
                    } else Color.parseColor("#333333")
                )
            }
            else -> if (bean != null) {
                binding.tvAddSchool.text = (
                    if (bean.searchAddress.isBlank()) {
                        "去添加"
                    } else bean.searchAddress
                ).replace(
                    "-",
                    ""
                )
                binding.tvAddSchool.setTextColor(
                    if (binding.tvAddSchool.text.equals("去添加")) {
                        Color.parseColor("#999999")
                    } else Color.parseColor("#333333")
                )
            }
        }
    }
}
