package startup

import android.widget.FrameLayout
import app.ui.actions.DatePickerOrPrivacyClickHandler
import com.csks.eyesatellite.R
import com.allen.library.shape.ShapeTextView
import com.meltezo.map.databinding.DialogPrivacyStrictBinding
import com.meltezo.map.ui.main.MainActivity
import dialog.CommonDialog
import extensions.setOnClick
import feedback.dialog.DialogAction

/**
 * The privacy step of MainActivity's start-up chain (kind 0): the strict privacy dialog. Agreeing needs the
 * check box (DatePickerOrPrivacyClickHandler kind 1); then the activity records the agreement and the chain
 * goes on (DialogAction kind 4).
 */
class MainActivityInitializeViews(
    private val activity: MainActivity,
    private val host: ChainHost,
    private val kind: Int,
) : ChainStep {
    override fun isEnabled() = true

    override fun start(chain: SelectedItem) {
        val root = activity.layoutInflater.inflate(R.layout.dialog_privacy_strict, null) as FrameLayout
        val confirm = root.findViewById<ShapeTextView>(R.id.stv_confirm)!!
        val binding = DialogPrivacyStrictBinding(
            root, null, root.findViewById(R.id.tv_title), root.findViewById(R.id.check_box),
            root.findViewById(R.id.tv_content), confirm, root.findViewById(R.id.tv_cancel),
        )
        val dialog = CommonDialog(activity, 1)
        dialog.setContentView(root)
        confirm.setOnClick(DatePickerOrPrivacyClickHandler(binding, activity, dialog, DialogAction(4, activity, chain)))
        dialog.show()
    }
}
