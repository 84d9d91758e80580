package callbacks

import android.view.View
import app.dialog.DialogUtils
import app.map.callbacks.LocationSearchLambda
import com.meltezo.map.ui.main.activity.LocationSearchActivity

/**
 * The address search screen's buttons: 0 goes back, 1 clears this slot's history once confirmed.
 */
class SearchPageClickListener(private val activity: LocationSearchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            else -> DialogUtils.showConfirm(activity, "是否确认清空历史记录？", LocationSearchLambda(activity, 3))
        }
    }
}
