package ha

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The licence-plate keyboard on the province and the letter/digit layouts, shown in a window along the bottom of the
 * screen (as wide as [displayMetrics] when set) while its field has focus.
 */
class PlateKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {
    @JvmField
    var provinceKeyboard: Keyboard? = null

    @JvmField
    var letterKeyboard: Keyboard? = null

    @JvmField
    var displayMetrics: DisplayMetrics? = null

    private var window: PopupWindow? = null

    fun show(anchor: View) {
        val popup = window ?: PopupWindow(
            this,
            displayMetrics?.widthPixels ?: ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also { window = it }
        if (!popup.isShowing) popup.showAtLocation(anchor.rootView, Gravity.BOTTOM, 0, 0)
    }

    fun hide() {
        window?.dismiss()
    }
}
