/*
 * Starts a life POI search from the fragment's context: food when type is KEY_GOURMET, scenic
 * spots otherwise.
 */
package app.listener

import com.meltezo.map.ui.main.fragment.EyLifeFragment

import app.ui.actions.LifePoiNavigator

public class EyLifePoiSearchAction(
        public val fragment: EyLifeFragment,
        public val type: Int
) : () -> Unit {
    override fun invoke() { when (type) {
        KEY_GOURMET -> {
            LifePoiNavigator.startLifePoiSearch(fragment.requireContext(), "050000", "美食")
        }
        else -> {
            LifePoiNavigator.startLifePoiSearch(fragment.requireContext(), "110000", "景点")
        }
    } }
    companion object {

        public const val KEY_GOURMET: Int = 0
        public const val KEY_SCENIC_SPOT: Int = 1
    }
}
