package app.ui.actions

import android.view.View
import com.meltezo.map.databinding.ActivityLocationSearchBinding

/**
 * Clears the address search box and hides its clear button. The kind names the box (3).
 */
class SearchBoxClearListener(private val binding: ActivityLocationSearchBinding, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        binding.etSearch.setText("")
        binding.ivClear.visibility = View.GONE
    }
}
