/*
 * Drives SelectPlaceActivity's history list and buttons: kind 0 receives the history list, and
 * other kinds arrive as View clicks. Kind 2 posts SelectPlaceResultEvent(true) before finishing.
 * Any kind other than 1 or 2 builds a non-cancelable confirm dialog whose sure button dismisses it
 * and runs a DispatchAction with code 10.
 */
package app.map.callbacks

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.actions.DialogDismissClickHandler
import app.ui.actions.DismissAndCallbackClickHandler
import app.dispatch.DispatchAction
import dialog.CommonDialog
import com.allen.library.shape.ShapeTextView
import com.csks.eyesatellite.R
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.event.SelectPlaceResultEvent
import com.meltezo.map.ui.main.activity.SelectPlaceActivity
import org.greenrobot.eventbus.EventBus

internal class SelectPlaceButtonHandler(
    private val activity: SelectPlaceActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<SearchHistoryBean>?
                activity.historyAdapter?.setList(list)
                // A non-empty list makes tvDelete visible. An empty or null list never hides it again; it
                // only calls removeEmptyView.
                if (list != null && !list.isEmpty()) {
                    activity.binding.tvDelete.visibility = View.VISIBLE
                } else {
                    activity.historyAdapter?.removeEmptyView()
                }
            }
            else -> onClick(p1 as View)
        }
    }

    fun onClick(v: View) {
        when (kind) {
            1 -> activity.finish()
            2 -> {
                // The result event is posted before finish is called.
                EventBus.getDefault().post(SelectPlaceResultEvent(true))
                activity.finish()
            }
            else -> {
                // The task is built up front but runs only when the sure button is tapped.
                val task = DispatchAction(activity, 10)
                val dialog = CommonDialog(activity, 1)
                // The layout is inflated with no parent, because the dialog becomes its container
                // through setContentView.
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null)
                // The title and content views are used with safe calls, but the cancel and sure
                // buttons are not. The layout must therefore contain tv_cancel and tv_sure.
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                val tvContent = view.findViewById<TextView>(R.id.tv_content)
                val tvCancel = view.findViewById<ShapeTextView>(R.id.tv_cancel)
                val tvSure = view.findViewById<ShapeTextView>(R.id.tv_sure)
                tvTitle?.text = "提示！！！"
                tvContent?.text = "是否确认清空历史记录？"
                // Cancel only dismisses the dialog. Sure dismisses it and then runs the
                // DispatchAction.
                tvCancel.setOnClickListener(DialogDismissClickHandler(dialog, 2))
                tvSure.setOnClickListener(DismissAndCallbackClickHandler(dialog, task, 2))
                dialog.setContentView(view)
                // With cancel disabled, back presses and outside taps do not close the dialog, so
                // only the two buttons can.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }
}
