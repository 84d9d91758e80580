package callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.meltezo.map.databinding.ActivitySelectPlaceBinding
import com.meltezo.map.ui.main.activity.SelectPlaceActivity

/**
 * Keeps the place screen's keyword as typed (trimmed). With text the clear button shows; with
 * none the history comes back in place of the results. The kind names the box (3).
 */
class SelectPlaceTextWatcher(
    private val kind: Int,
    private val activity: SelectPlaceActivity,
    private val binding: ActivitySelectPlaceBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.searchWord = s.toString().trim()
        if (activity.searchWord.isEmpty()) {
            binding.ivClear.visibility = View.GONE
            binding.layoutHistory.visibility = View.VISIBLE
            binding.layoutSearchResult.visibility = View.GONE
        } else {
            binding.ivClear.visibility = View.VISIBLE
        }
    }
}
