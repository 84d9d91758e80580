/*
 * Opens the flashlight screen when type is KEY_FLASHLIGHT and the compass screen for any other
 * type, starting the activity from the given fragment.
 */
package app.listener

import android.content.Intent

import com.meltezo.map.ui.main.activity.CompassActivity
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.fragment.LifeFragment

public class LifeNavigationAction(
        public val fragment: LifeFragment,
        public val type: Int
) : () -> Unit {
    override fun invoke() { when (type) {
        KEY_FLASHLIGHT -> {
            fragment.startActivity(
                    Intent(
                            fragment.getActivity(),
                            FlashLightActivity::class.java
                    )
            )
        }
        else -> {
            fragment.startActivity(
                    Intent(
                            fragment.getActivity(),
                            CompassActivity::class.java
                    )
            )
        }
    } }
    /**
     * These keys are the type values LifeFragmentLambda passes when it builds this action for its
     * ad calls.
     */
    companion object {

        public const val KEY_FLASHLIGHT: Int = 0
        public const val KEY_COMPASS: Int = 1
    }
}
