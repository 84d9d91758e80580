package callbacks

import android.text.Editable
import android.text.TextWatcher
import com.meltezo.map.databinding.ActivityCalculationBinding
import com.meltezo.map.ui.main.activity.CalculationActivity
import java.math.BigDecimal

/**
 * Converts the first box into the second as it is typed, by the screen's conversion type: metres
 * to kilometres, square metres to square centimetres, metres per second to kilometres per hour.
 * Input that is no number empties the second box. The kind names the box (0).
 */
class CalculationTextWatcher(
    private val kind: Int,
    private val activity: CalculationActivity,
    private val binding: ActivityCalculationBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val value = s.toString().toBigDecimalOrNull()
        val result = when {
            value == null -> null
            activity.calculationType == "面积换算" -> value.multiply(BigDecimal(10000))
            activity.calculationType == "速度换算" -> value.multiply(BigDecimal("3.6"))
            else -> value.movePointLeft(3)
        }
        binding.edit2.setText(result?.stripTrailingZeros()?.toPlainString() ?: "")
    }
}
