package app.map.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.meltezo.map.databinding.ActivityFeedbackBinding
import com.meltezo.map.ui.mine.FeedbackActivity

/**
 * Shows the length of the feedback text as it is typed. The kind names the box (4).
 */
class FeedbackContentWatcher(
    private val kind: Int,
    private val binding: ActivityFeedbackBinding,
    private val activity: FeedbackActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.tvSize.text = (s?.length ?: 0).toString()
    }
}
