/*
 * Dismisses the given dialog on a click; every kind takes this same action, including kinds
 * without their own branch.
 */
package app.ui.actions

import android.view.View
import dialog.CommonDialog

class DialogDismissClickHandler(
    private val dialog: CommonDialog,
    private val kind: Int
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

}
