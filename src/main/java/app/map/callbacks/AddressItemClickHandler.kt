/*
 * Routes clicks on a saved-address row's edit and delete icons. With kind 0 the target is cast to
 * EyLocationSettingActivity, and with any other kind to LocationSettingFragment. Every call passes
 * on the adapter position shifted by 3.
 */
package app.map.callbacks

import android.view.View
import app.dialog.DialogUtils
import app.ui.actions.DeferredUiAction
import com.csks.eyesatellite.R
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.main.activity.EyLocationSettingActivity
import com.meltezo.map.ui.main.fragment.LocationSettingFragment

internal class AddressItemClickHandler(
    private val target: Any,
    private val kind: Int
) : Function4<Int, AlwaysAddressBean, View, Int, Unit> {
    /**
     * viewId is the clicked view's id. Ids other than the edit and delete icons are ignored.
     */
    override fun invoke(viewId: Int, bean: AlwaysAddressBean, view: View, position: Int) {
        when (kind) {
            0 -> {
                // When kind is 0, target must be an EyLocationSettingActivity, or this cast throws
                // ClassCastException.
                val activity = (target as EyLocationSettingActivity)
                if (viewId == R.id.iv_edit_address) {
                    // The row position is offset by 3, so row 0 reaches launchLocationSearch as 3.
                    activity.launchLocationSearch(position + 3, bean)
                } else if (viewId == R.id.iv_delete_address) {
                    // Nothing is deleted here. The DeferredUiAction carries the shifted position
                    // and 1, and runs only if the user confirms the dialog.
                    DialogUtils.showConfirm(
                        activity,
                        "是否确认删除此收藏地点",
                        DeferredUiAction(position + 3, 1, activity)
                    )
                }
            }
            else -> {
                // The fragment handles only the edit icon, which opens a popup menu. A delete-icon
                // click is ignored on this path.
                val fragment = (target as LocationSettingFragment)
                if (viewId == R.id.iv_edit_address) {
                    fragment.showPopupMenu(position + 3, view, bean)
                }
            }
        }
    }
}
