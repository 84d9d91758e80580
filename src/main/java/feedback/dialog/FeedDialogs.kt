/*
 * Builds the close-feed dialog and offers a bottom-margin helper for a TextView inside a
 * RelativeLayout. The dialog wires six option labels and the tip label to listeners. It sends the
 * suggestion button to a kind-0 DialogAction, which builds and shows the separate suggestion sheet
 * with the same callback. The helper keeps no state and does not depend on the dialog.
 */
package feedback.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.csks.eyesatellite.R

object FeedDialogs {

    /**
     * The view's layoutParams must be RelativeLayout.LayoutParams, otherwise the cast throws. When
     * lifted is true the given margin is applied, and when it is false the margin is reset to 0.
     */
    fun applyBottomMargin(lifted: Boolean, textView: TextView, bottomMarginPx: Int) {
        if (lifted) {
            val lp = textView.layoutParams
            val containerLp = lp as RelativeLayout.LayoutParams
            containerLp.bottomMargin = bottomMarginPx
            // Assigning layoutParams back, rather than only changing the field, makes the view
            // request a new layout so the margin takes effect.
            textView.layoutParams = containerLp
            return
        }

        val lp2 = textView.layoutParams
        val containerLp2 = lp2 as RelativeLayout.LayoutParams
        containerLp2.bottomMargin = 0
        textView.layoutParams = containerLp2
    }

    @JvmStatic
    fun showCloseFeedDialog(activity: Activity, action: () -> Unit) {
        // Both actions hold the same callback: cancelAction, when invoked, opens the suggestion
        // sheet, and submitAction wraps the callback with code 0.
        val cancelAction = DialogAction(0, activity, action)
        val submitAction = ActionWrapper(action, 0)

        val dialog = Dialog(activity, R.style.FeedCloseDialogStyle)
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)

        val tipText = root.findViewById<TextView>(R.id.tv1)
        val item1 = root.findViewById<TextView>(R.id.tv2)
        val item2 = root.findViewById<TextView>(R.id.tv3)
        val item3 = root.findViewById<TextView>(R.id.tv4)
        val item4 = root.findViewById<TextView>(R.id.tv5)
        val item5 = root.findViewById<TextView>(R.id.tv6)
        val item6 = root.findViewById<TextView>(R.id.tv7)
        val suggestionBtn = root.findViewById<TextView>(R.id.tv_suggestion)

        tipText.setOnClickListener(DialogClickListener(dialog, submitAction, 2))

        // Each option gets the tip label and its own index from 0 to 5, following layout ids tv2
        // to tv7.
        item1.setOnClickListener(TipClickListener(tipText, 0))
        item2.setOnClickListener(TipClickListener(tipText, 1))
        item3.setOnClickListener(TipClickListener(tipText, 2))
        item4.setOnClickListener(TipClickListener(tipText, 3))
        item5.setOnClickListener(TipClickListener(tipText, 4))
        item6.setOnClickListener(TipClickListener(tipText, 5))

        suggestionBtn.setOnClickListener(DialogClickListener(dialog, cancelAction, 3))

        dialog.setContentView(root)

        val window = dialog.window
        if (window != null) {
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}
