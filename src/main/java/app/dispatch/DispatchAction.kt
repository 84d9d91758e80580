/*
 * Runs argument-free actions chosen by the constructor's kind against the stored target, returning
 * whatever the chosen branch yields. Most branches drive screens: dismissing a dialog, building
 * the add-schedule dialog and wiring its buttons, clearing the stored travel memo and broadcasting
 * a refresh, launching a location search for a result, clearing and reloading place history,
 * deleting a car, or opening add screens. The last two kinds turn the target into an iterator or
 * return it unchanged.
 */
package app.dispatch

import app.ui.actions.DatePickerOrPrivacyClickHandler
import app.ui.actions.DialogDismissClickHandler
import app.ui.actions.AddressSelectionHandler
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import com.csks.eyesatellite.R
import com.meltezo.map.event.RefreshMemoEvent
import com.meltezo.map.ui.main.ScheduleFragment
import com.meltezo.map.ui.main.TravelMemoFragment
import com.meltezo.map.ui.main.activity.EyLocationSettingActivity
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import com.meltezo.map.ui.main.activity.SelectPlaceActivity
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import com.meltezo.map.ui.mine.CarAddActivity
import com.meltezo.map.ui.mine.CarListActivity
import com.meltezo.map.ui.mine.TravelMemoActivity
import toast.ToastUtils
import dialog.CommonDialog
import handlers.ScheduleConfirmClick
import kotlin.jvm.internal.Ref
import com.meltezo.map.utils.LocalData
import store.LocalStore
import extensions.setOnClick

/**
 * Zero-argument actions selected by [kind] and run against [target].
 */
class DispatchAction(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Each kind casts target to the type it expects, so a mismatched target throws
     * ClassCastException. Any other kind is refused.
     */
    override fun invoke(): Any? = when (kind) {
        3 -> (target as CommonDialog).dismiss()
        // Builds the add-schedule dialog from its layout; pickDate is handed to the confirm
        // handler along with the title field, fragment, shared date holder and dialog.
        6 -> with(target as ScheduleFragment) {
            val pickDate = AddressSelectionHandler(this, 1)
            val addDialog = CommonDialog(this.requireContext(), 1)
            val addDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_add_schedule, null)
            val mustCancelAnyView = addDialogView.findViewById<View>(R.id.must_cancel_any)
            val mustConfirmAnyView = addDialogView.findViewById<View>(R.id.must_confirm_any)
            val mustTitleEtView = addDialogView.findViewById<EditText>(R.id.must_title_et)
            val mustPickerTvView = addDialogView.findViewById<TextView>(R.id.must_picker_tv)
            // shared between the picker and the confirm button
            val startDateRef = Ref.ObjectRef<Any?>()
            // Each view is looked up by id and only gets a click handler if the layout contains
            // it.
            if (mustCancelAnyView != null) mustCancelAnyView.setOnClick(DialogDismissClickHandler(addDialog, 0))
            if (mustConfirmAnyView != null) mustConfirmAnyView.setOnClick(ScheduleConfirmClick(mustTitleEtView, this, startDateRef, pickDate, addDialog))
            if (mustPickerTvView != null) mustPickerTvView.setOnClick(DatePickerOrPrivacyClickHandler(this, addDialog, startDateRef, mustPickerTvView))
            // The inflated view is set as content before show; the dialog closes on back or an
            // outside touch.
            addDialog.setCancelable(true); addDialog.setCanceledOnTouchOutside(true); addDialog.setContentView(addDialogView); addDialog.show()
        }
        7 -> with(target as TravelMemoFragment) {
            viewModel
            // The stored memo entry is removed before the event is posted, so subscribers
            // receiving RefreshMemoEvent on the default EventBus see it already gone.
            LocalStore.holder.remove("TRAVEL_MEMO")
            EventBus.getDefault().post(RefreshMemoEvent(3))
            Unit
        }
        8 -> with(target as EyLocationSettingActivity) {
            val intent = Intent(this, LocationSearchActivity::class.java)
            // The search screen is started for a result through this activity's resultLauncher;
            // kind 9 does the same through LocationSettingActivity's searchLauncher.
            intent.putExtra("TYPE_SET_TYPE", 6); resultLauncher.launch(intent)
        }
        9 -> with(target as LocationSettingActivity) {
            val intent = Intent(this, LocationSearchActivity::class.java)
            intent.putExtra("TYPE_SET_TYPE", 6); searchLauncher.launch(intent)
        }
        // History is cleared, then reloaded, so observers of the view model pick up the now-empty
        // list.
        10 -> with(target as SelectPlaceActivity) { getViewModel().clearHistory(); getViewModel().loadHistory(); Unit }
        // Deletes the car by carId, shows a toast and closes the screen.
        11 -> with(target as CarAddActivity) { LocalData.deleteCar(carId); ToastUtils.show(this, "车辆已删除！"); finish() }
        12 -> (target as CarListActivity).let { a -> CarAddActivity.start(a, "") }
        13 -> (target as TravelMemoActivity).let { a -> TravelMemoAddActivity.start(a, 0, null) }
        // Each call returns a new iterator over the target.
        14 -> (target as Iterable<*>).iterator()
        // Returns the target itself, unchanged.
        15 -> target
        else -> throw IllegalArgumentException("kind $kind")
    }
}
