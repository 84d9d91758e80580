package extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/** Density-independent pixels to pixels, on the screen's density. */
object SizeUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
