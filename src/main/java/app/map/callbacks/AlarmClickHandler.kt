/*
 * Click listener for AlarmActivity. Kind 0 finishes the activity, kind 1 toggles the animation and
 * any other kind toggles the sound.
 */
package app.map.callbacks

import android.view.View
import com.meltezo.map.ui.main.activity.AlarmActivity

internal class AlarmClickHandler(
    private val activity: AlarmActivity,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.toggleAnimation()
            else -> activity.toggleSound()
        }
    }
}
