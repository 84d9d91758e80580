package feedback.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.meltezo.map.databinding.ActivityTravelMemoAddBinding
import com.meltezo.map.ui.mine.CarAddActivity
import ha.PlateKeyboardView

/**
 * Follows a text box by kind: 0 shows the suggestion's length in its tip, 2 the memo's length,
 * 3 writes the plate's characters into the car screen's eight slots, 4 turns the plate keyboard
 * to provinces for an empty plate and to letters and digits after.
 */
class TipTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        when (kind) {
            0 -> (target as TextView).text = text.length.toString()
            2 -> (target as ActivityTravelMemoAddBinding).tvSize.text = text.length.toString()
            3 -> (target as CarAddActivity).setPlateNumber(text)
            else -> with(target as PlateKeyboardView) {
                (if (text.isEmpty()) provinceKeyboard else letterKeyboard)?.let { keyboard = it }
            }
        }
    }
}
