/*
 * Performs the menu actions of a MyFragment, one instance per action with the action picked by
 * type. invoke casts the argument to a Dialog or a View and passes it to one of two handlers, and
 * each handler switches on type again. Types 6 and 9 start FeedbackActivity and AboutActivity, and
 * 10 and 11 open fixed pages in SimpleBrowserActivity. Type 8 shows a contact dialog whose save
 * view goes through ContactConfirmAction with a type-7 instance. Types 4 and 7 request calendar
 * permissions, and every other type opens CarListActivity.
 */
package app.ui.actions

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.csks.eyesatellite.R
import com.meltezo.map.ui.SimpleBrowserActivity
import com.meltezo.map.ui.main.MyFragment
import com.meltezo.map.ui.mine.AboutActivity
import com.meltezo.map.ui.mine.CarListActivity
import com.meltezo.map.ui.mine.FeedbackActivity
import common.AppLinks
import common.CalendarPermissions
import extensions.setOnClick
import handler.ContactConfirmAction
import dialog.CommonDialog

// Types 4 and 7 receive a Dialog, all other types receive the clicked View
class MineMenuAction(
    private val fragment: MyFragment,
    private val type: Int,
) : (Any) -> Unit {

    /**
     * The explicit cases for 6 and 8 to 11 behave the same as the else branch. A wrong argument
     * type for the given type throws ClassCastException here.
     */
    override fun invoke(viewAny: Any) {
        when (type) {
            7 -> onConfirmDialog(viewAny as Dialog)
            6 -> onMenuClick(viewAny as View)
            8 -> onMenuClick(viewAny as View)
            9 -> onMenuClick(viewAny as View)
            10 -> onMenuClick(viewAny as View)
            11 -> onMenuClick(viewAny as View)
            4 -> onConfirmDialog(viewAny as Dialog)
            else -> onMenuClick(viewAny as View)
        }
    }

    /**
     * The dialog argument is not used. Types 7 and 4 differ only in the number passed to
     * MyFragmentResultHandler, 1 versus 0. Any other type reaching here does nothing, though
     * invoke sends only 4 and 7.
     */
    private fun onConfirmDialog(dialog: Dialog) {
        when (type) {
            7 -> {
                CalendarPermissions.request(
                    fragment.requireActivity(),
                    MyFragmentResultHandler(fragment, 1)
                )
            }
            4 -> {
                CalendarPermissions.request(
                    fragment.requireActivity(),
                    MyFragmentResultHandler(fragment, 0)
                )
            }
        }
    }

    private fun onMenuClick(view: View) {
        when (type) {
            // Each click inflates a new dialog_contact view. Close and mask views dismiss the
            // dialog. The save view gets a ContactConfirmAction holding a new type-7 action, the
            // dialog and the activity.
            8 -> {
                val activity: Activity = fragment.requireActivity()
                val confirmAction = MineMenuAction(fragment, 7)
                val dialog = CommonDialog(activity, 1)
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_contact, null)
                val saveView = contentView.findViewById<View>(R.id.must_save_any)
                val closeView = contentView.findViewById<View>(R.id.must_close_any)
                closeView.setOnClick(DialogDismissClickHandler(dialog, 2))
                val maskView = contentView.findViewById<View>(R.id.view_mask)
                // The ?. lets the layout lack view_mask. The close and save lookups are
                // dereferenced directly and throw if those ids are missing.
                maskView?.setOnClick(DialogDismissClickHandler(dialog, 3))
                saveView.setOnClick(ContactConfirmAction(2, confirmAction, dialog, activity))
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setContentView(contentView)
                // Showing a dialog on a finishing activity can fail to attach its window, so show
                // is skipped then.
                if (!activity.isFinishing) {
                    dialog.show()
                }
            }
            6 -> {
                val intent = Intent(fragment.activity, FeedbackActivity::class.java)
                fragment.startActivity(intent)
            }
            9 -> {
                val intent = Intent(fragment.activity, AboutActivity::class.java)
                fragment.startActivity(intent)
            }
            10 -> {
                val context = fragment.requireContext()
                // The link comes from AppLinks, and the literal is passed as the page title.
                val url = AppLinks.USER_AGREEMENT_URL
                val title = "用户协议"
                SimpleBrowserActivity.launch(context, url, title)
            }
            11 -> {
                val context = fragment.requireContext()
                val url = AppLinks.PRIVACY_POLICY_URL
                val title = "隐私政策"
                SimpleBrowserActivity.launch(context, url, title)
            }
            else -> {
                val intent = Intent(fragment.activity, CarListActivity::class.java);
                fragment.startActivity(intent)
            }
        }
    }
}
