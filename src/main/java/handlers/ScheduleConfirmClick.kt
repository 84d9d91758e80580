package handlers

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import java.util.Date
import kotlin.jvm.internal.Ref
import toast.ToastUtils

/**
 * Confirm of the add-schedule dialog: with a title and a picked date, hands both to [onConfirm] and closes the
 * dialog; otherwise says what is missing.
 */
class ScheduleConfirmClick(
    private val titleView: EditText,
    private val fragment: Fragment,
    private val dateRef: Ref.ObjectRef<*>,
    private val onConfirm: (Any, Any) -> Any,
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val title = titleView.text.toString().trim()
        val date = dateRef.element as Date?
        when {
            title.isEmpty() -> ToastUtils.show(fragment, "请输入日程标题")
            date == null -> ToastUtils.show(fragment, "请选择日程时间")
            else -> {
                onConfirm(title, date)
                dialog.dismiss()
            }
        }
    }
}
