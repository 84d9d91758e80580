/*
 * Shows a saved fixed address in one of three text views, picked by type, and does nothing for a
 * null bean. invoke casts its argument and passes it to bindAddress.
 */
package app.listener

import android.graphics.Color
import android.widget.TextView

import com.meltezo.map.databinding.FragmentLocationSettingBinding
import com.meltezo.map.db.table.AlwaysAddressBean

// Shows the address of one of the fixed address types; type selects the text view.
public final class AddressTextBinder(
        public val binding: FragmentLocationSettingBinding,
        public val type: Int
) : (Any?) -> Unit {
    public fun bindAddress(bean: AlwaysAddressBean?) { if (bean != null) {
        val addressView: TextView = when (type) {
            0 -> binding.tvHomeAddress
            1 -> binding.tvCompanyAddress
            else -> binding.tvSchoolAddress
        }
        // A blank or whitespace-only searchAddress falls back to the placeholder. Hyphens are
        // stripped before display, so "A-B" shows as "AB".
        val text: String = if (bean.searchAddress.isBlank()) "去添加" else bean.searchAddress
        addressView.setText(text.replace("-", ""))
        val currentText = addressView.text
        // The color is chosen from the view's text after setText, so the placeholder is drawn in
        // the lighter grey.
        if (currentText == "去添加") {
            addressView.setTextColor(Color.parseColor("#999999"))
        } else {
            addressView.setTextColor(Color.parseColor("#333333"))
        }
    } }
    override fun invoke(p1: Any?) {
        bindAddress(p1 as AlwaysAddressBean?)
    }

}
