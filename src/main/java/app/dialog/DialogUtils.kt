package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.actions.DialogDismissClickHandler
import com.csks.eyesatellite.R
import dialog.CommonDialog

/**
 * The app's confirm dialogs: a message with cancel and OK; OK closes the dialog and runs the action.
 * [defaults] is the default-argument mask some callers pass along; every form shows the same dialog.
 */
object DialogUtils {
    @JvmStatic
    fun showConfirm(activity: Activity, message: String, action: () -> Any?, defaults: Int = 0) {
        val dialog = CommonDialog(activity, 1)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_with_icon_common_confirm, null)
        view.requireViewById<TextView>(R.id.tv_content).text = message
        view.requireViewById<View>(R.id.tv_cancel).setOnClickListener(DialogDismissClickHandler(dialog, 0))
        view.requireViewById<View>(R.id.tv_sure).setOnClickListener {
            dialog.dismiss()
            action()
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    /** Tells why a permission is asked while the system asks for it; the caller dismisses it when the answer comes. */
    @JvmStatic
    fun createPermissionDialog(activity: Activity, title: String, reason: String): Dialog {
        val dialog = CommonDialog(activity, 1)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null)
        view.requireViewById<TextView>(R.id.tv_title).text = title
        view.requireViewById<TextView>(R.id.tv_content).text = reason
        view.requireViewById<View>(R.id.tv_cancel).visibility = View.GONE
        view.requireViewById<View>(R.id.tv_sure).visibility = View.GONE
        dialog.setContentView(view)
        dialog.show()
        return dialog
    }
}
