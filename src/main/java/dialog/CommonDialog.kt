package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog

/**
 * The app's dialog: its content view on a clear window. Variant 1 (the one the app uses) sits at the bottom, full width.
 */
open class CommonDialog(context: Context, private val variant: Int) : AppCompatDialog(context) {
    override fun show() {
        super.show()
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (variant == 1) setGravity(Gravity.BOTTOM)
        }
    }
}
