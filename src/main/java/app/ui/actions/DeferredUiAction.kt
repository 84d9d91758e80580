/*
 * Runs one deferred UI step for a list position, chosen by kind, on a target of the matching
 * screen type. Kind 0 clears the shown flag for a tab's ad. Kinds 1 and 2 hand the position to a
 * screen's view model to choose a saved address. Any other kind deletes the car at that position
 * from local storage and refreshes the list.
 */
package app.ui.actions

import android.view.View
import com.csks.eyesatellite.R
import com.meltezo.map.ui.main.MainActivity
import com.meltezo.map.ui.main.activity.EyLocationSettingActivity
import com.meltezo.map.ui.main.fragment.LocationSettingFragment
import com.meltezo.map.ui.mine.CarListActivity
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel
import com.meltezo.map.utils.LocalData
import toast.ToastUtils

class DeferredUiAction(
    private val position: Int,
    private val kind: Int,
    private val target: Any
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // This marks the ad at this tab position as not shown in the view model's shownAds
                // map.
                val activity = target as MainActivity
                (activity.tabSwitchViewModel.value as TabSwitchInsertAdViewModel)
                    .shownAds.put(position, false)
            }
            1 -> {
                val activity = target as EyLocationSettingActivity
                activity.viewModel.chooseAddress(position, activity)
            }
            2 -> {
                val fragment = target as LocationSettingFragment
                val model = fragment.viewModel
                val activity = fragment.requireActivity()
                model.chooseAddress(position, activity)
            }
            else -> {
                val activity = target as CarListActivity
                val carAdapter = activity.carAdapter
                // If the adapter or its data is null, the id "0" is passed to deleteCar instead.
                val carId = carAdapter?.data?.get(position)?.id ?: "0"
                LocalData.deleteCar(carId)
                ToastUtils.show(activity, "车辆已删除！")
                // The list is reloaded from storage rather than dropping a single row. The
                // empty-state view below is visible only when the reloaded list is empty.
                activity.carAdapter?.setList(LocalData.loadCars().toMutableList())
                val data = activity.carAdapter?.data ?: ArrayList()
                val llNoData = activity.binding.root.findViewById<View>(R.id.ll_no_data)
                llNoData.visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

}
