package feedback.dialog

import android.app.Dialog
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The caller's action behind the feed dialogs (kind 0: close-feed dialog, 1: suggestion sheet). */
class ActionWrapper(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}

/**
 * Closes a feed dialog, then runs its action: the close and submit buttons of the suggestion sheet (with its root view,
 * in either order) and the buttons of the close-feed dialog (with a kind).
 */
class DialogClickListener(private val dialog: Dialog, private val action: () -> Any?) : View.OnClickListener {
    constructor(dialog: Dialog, root: View, action: ActionWrapper) : this(dialog, action)

    constructor(dialog: Dialog, action: ActionWrapper, root: View) : this(dialog, action)

    @Suppress("UNCHECKED_CAST")
    constructor(dialog: Dialog, action: Any?, kind: Int) : this(dialog, action as () -> Any?)

    override fun onClick(v: View) {
        dialog.dismiss()
        action()
    }
}

/** A close-feed reason: keeps its index on the dialog's tip text. */
class TipClickListener(private val tipText: TextView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        tipText.tag = index
    }
}

/** Lifts the suggestion sheet's tip above the soft keyboard while it shows. */
class LayoutListener(private val tipView: TextView, private val root: View) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardHeight = -1

    override fun onGlobalLayout() {
        val height = ViewCompat.getRootWindowInsets(root)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        if (height != keyboardHeight) {
            keyboardHeight = height
            FeedDialogs.applyBottomMargin(height > 0, tipView, height)
        }
    }
}
