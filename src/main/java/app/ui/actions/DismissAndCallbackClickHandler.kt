/*
 * Dismisses a dialog and runs a callback on click, with kind setting the order. Kind 0, which the
 * CalendarEventDeleteTask constructor always uses, runs the callback first and dismisses after.
 * Every other kind dismisses first.
 */
package app.ui.actions

import android.view.View
import app.confirm.ConfirmAction
import app.dispatch.DispatchAction
import dialog.CommonDialog

class DismissAndCallbackClickHandler private constructor(
    private val dialog: CommonDialog,
    private val callback: () -> Unit,
    private val kind: Int
) : (View) -> Unit {

    constructor(dialog: CommonDialog, callback: ConfirmAction, kind: Int) :
        this(dialog, callback as () -> Unit, kind)

    /**
     * A DispatchAction is wrapped in a lambda, while the other two callback types are cast
     * straight to a no-argument function.
     */
    constructor(dialog: CommonDialog, callback: DispatchAction, kind: Int) :
        this(dialog, { callback() }, kind)

    constructor(dialog: CommonDialog, callback: CalendarEventDeleteTask) :
        this(dialog, callback as () -> Unit, 0)

    override operator fun invoke(view: View) {
        when (kind) {
            0 -> {
                callback.invoke()
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
                callback.invoke()
            }
            else -> {
                dialog.dismiss()
                callback.invoke()
            }
        }
    }

}
