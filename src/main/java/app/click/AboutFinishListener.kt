/*
 * Closes the About screen on a view click by finishing the activity it holds.
 */
package app.click

import android.view.View
import com.meltezo.map.ui.mine.AboutActivity
import kotlin.jvm.internal.Lambda

class AboutFinishListener(val activity: AboutActivity) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(itView: View) {
        activity.finish()
    }
}
