package handler

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Save button of the contact dialog: closes it, then hands it to the screen's action. The kind
 * names the button (2).
 */
class ContactConfirmAction(
    private val kind: Int,
    private val action: (Any) -> Unit,
    private val dialog: Dialog,
    private val activity: Activity
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        action(dialog)
    }
}
