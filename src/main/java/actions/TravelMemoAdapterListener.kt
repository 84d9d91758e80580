/*
 * Turns a button of a memo row into its action: kind 0 opens the query screen with the memo under
 * "key_data", kind 1 opens the add screen as page type 1 with the memo, and any other kind shows a
 * confirm dialog whose OK runs DialogAction kind 7 with the fragment and memo.
 */
package actions

import android.content.Intent
import app.dialog.DialogUtils
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.main.TravelMemoFragment
import com.meltezo.map.ui.main.activity.TravelMemoQueryActivity
import feedback.dialog.DialogAction

/**
 * Buttons of a memo row in the memo list: 0 reads the memo, 1 edits it, 2 deletes it once
 * confirmed.
 */
class TravelMemoAdapterListener(private val fragment: TravelMemoFragment, private val kind: Int) :
    (TravelMemoBean, Int) -> Unit {
    override fun invoke(memo: TravelMemoBean, position: Int) {
        // requireActivity throws if the fragment has no activity at the time of the tap.
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> activity.startActivity(Intent(activity, TravelMemoQueryActivity::class.java).putExtra("key_data", memo))
            1 -> TravelMemoAddActivity.start(activity, 1, memo)
            else -> DialogUtils.showConfirm(activity, "是否确认删除此备忘？", DialogAction(7, fragment, memo))
        }
    }
}
