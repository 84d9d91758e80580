/*
 * Zero-argument callback for LocationSearchActivity whose mode picks one of two jobs. Mode 3 wipes
 * the stored history for the current search type and shows the empty state. Every other mode looks
 * up the InputMethodManager and returns it.
 */
package app.map.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.meltezo.map.ui.adapter.SearchAdapter
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import store.LocalStore
import java.util.ArrayList

class LocationSearchLambda(
    private val activity: LocationSearchActivity,
    private val mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            3 -> {
                // The LocalStore key is the search type as text, so type 0 removes key "0". Type 0
                // also clears homeAddresses, while any other type clears otherAddresses.
                val s = activity.searchType.toString()
                LocalStore.holder.remove(s)
                (activity.lazyHolder.value as SearchAdapter).setList(ArrayList())
                (if (activity.searchType == 0) activity.homeAddresses else activity.otherAddresses).clear()
                activity.getBinding().apply {
                    // Only the empty layout stays shown.
                    llContent.setVisibility(View.GONE)
                    layoutEmpty.setVisibility(View.VISIBLE)
                    tvClearHistory.setVisibility(View.GONE)
                }
                activity.refreshHistoryView()
                return Unit
            }
            else -> {
                // The non-null cast throws if the
                // service lookup returns null.
                val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                return systemService as InputMethodManager
            }
        }
    }
}
