/*
 * Runs a location search from the text box on click and switches between result and history views.
 * A non-empty keyword is stored in the activity's searchWord and searched, and the results list is
 * shown. Empty text shows the history instead.
 */
package app.map.callbacks

import android.text.TextUtils
import android.view.View
import com.meltezo.map.databinding.ActivityLocationSearchBinding
import com.meltezo.map.ui.main.activity.LocationSearchActivity

class LocationSearchClickHandler(private val activity: LocationSearchActivity,
    private val binding: ActivityLocationSearchBinding
) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.searchWord = activity.binding.etSearch.text.toString()
        if (!TextUtils.isEmpty(activity.searchWord)) {
            LocationSearchActivity.searchPoi(activity, activity.searchWord)
            binding.recyclerViewHistory.visibility = View.GONE
            binding.llHistory.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerViewHistory.visibility = View.VISIBLE
            binding.llHistory.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
        // The clear-history button shows only while the home or other address list has entries.
        binding.tvClearHistory.visibility = if (activity.homeAddresses.isEmpty() &&
            activity.otherAddresses.isEmpty())
            View.GONE else View.VISIBLE
    }
}
