package dispatch

import app.ui.actions.LifePoiNavigator
import com.meltezo.map.ui.main.fragment.LifePoiFragment

/**
 * Opens the place search of one category (code and name) from the life page. The kind names
 * the button (4).
 */
class PoiSearchAction(
    private val kind: Int,
    private val fragment: LifePoiFragment,
    private val code: String,
    private val name: String
) : () -> Unit {
    override fun invoke() {
        LifePoiNavigator.startLifePoiSearch(fragment.requireContext(), code, name)
    }
}
