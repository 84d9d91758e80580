/*
 * Reacts to the keyboard search action on the special search screen. Empty text switches to
 * history mode: isFirstLoad is set to true, the history panel is shown and history is reloaded for
 * the current travel mode. Other text runs a POI search with the history panel hidden. In both
 * cases the keyboard is then hidden.
 */
package app.map.callbacks

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.meltezo.map.databinding.ActivitySpecialSearchBinding
import com.meltezo.map.ui.main.activity.SpecialSearchActivity

class SpecialSearchEditorListener(private val binding: ActivitySpecialSearchBinding, private val activity: SpecialSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (binding.etSearch.text.toString().isEmpty()) {
                activity.isFirstLoad = true
                binding.mustHistoryAny.visibility = View.VISIBLE
                activity.viewModel.search(activity.travelMode)
            } else {
                activity.isFirstLoad = false
                binding.mustHistoryAny.visibility = View.GONE
                activity.searchPoi(binding.etSearch.text.toString())
            }
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.binding.etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // Returning false leaves the action unconsumed, so the text view's default handling still
        // runs.
        return false
    }
}
