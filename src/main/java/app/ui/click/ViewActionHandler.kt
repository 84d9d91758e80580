/*
 * Routes one shared one-argument callback to a behaviour picked by an integer id fixed at
 * construction. invoke casts its argument to a View or a Date and hands it to onViewClick or
 * onDateChanged, which then cast receiver and payload to the pair of types that id expects. Click
 * ids run dialog actions, toggle a schedule edit mode or the device torch, start POI or special
 * searches, or check feedback input. Date ids write the picked date into a reference and into text
 * views. The three constructor values are the only state, so each bound behaviour needs its own
 * instance, and an id paired with the wrong types fails with ClassCastException at the cast.
 */
package app.ui.click

import app.ui.actions.DelayedScreenAction
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.dispatch.DispatchAction
import dialog.CommonDialog
import toast.ToastUtils
import app.ui.actions.LifePoiNavigator
import com.amap.api.services.poisearch.PoiSearchV2
import com.csks.eyesatellite.R
import com.meltezo.map.databinding.ActivityFeedbackBinding
import com.meltezo.map.databinding.ActivityFlashlightBinding
import com.meltezo.map.databinding.ActivitySelectPlaceBinding
import com.meltezo.map.databinding.ActivitySpecialSearchBinding
import com.meltezo.map.databinding.FragmentScheduleBinding
import com.meltezo.map.ui.main.ScheduleFragment
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.activity.SelectPlaceActivity
import com.meltezo.map.ui.main.activity.SpecialSearchActivity
import com.meltezo.map.ui.mine.FeedbackActivity
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Shared one-argument callback; switchId selects which behaviour is bound to receiver and payload.
class ViewActionHandler(
    private val switchId: Int,
    private val receiver: Any?,
    private val payload: Any?,
) :
    Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Ids 0-2 and 5-8 expect a View and 3-4 a Date; any other id does nothing.
     */
    override fun invoke(p0: Any?) {
        when (switchId) {
            0, 1, 2, 5, 6, 7, 8 -> {
                // A wrong argument type is not skipped; it fails at this cast with
                // ClassCastException.
                onViewClick(p0 as View)
            }

            3, 4 -> {
                onDateChanged(p0 as Date)
            }
        }
    }

    /**
     * Each branch casts receiver and payload to its own types; id 8, and any other id that reaches
     * here, falls to the else branch, which treats receiver as the feedback binding.
     */
    fun onViewClick(view: View) {
        when (switchId) {
            // Passes true and a DispatchAction wrapping the dialog with code 3 to the two-argument
            // callback; unlike id 1, the dialog is not dismissed here.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Boolean, Any?) -> Any?
                callback.invoke(true, DispatchAction(payload as CommonDialog, 3))
            }

            // The action runs before the dismiss, so it runs while the dialog is still showing.
            1 -> {
                val action = receiver as () -> Any?
                action.invoke()
                (payload as CommonDialog).dismiss()
            }

            2 -> {
                val fragment = receiver as ScheduleFragment
                val binding = payload as FragmentScheduleBinding
                // Toggles the fragment's flag and swaps the button label between two fixed
                // strings; the adapter is then synced from the fragment so both flags stay equal.
                if (fragment.isEditMode) {
                    fragment.isEditMode = false
                    binding.mustManagerTv.text = "\u7ba1\u7406"
                } else {
                    fragment.isEditMode = true
                    binding.mustManagerTv.text = "\u5b8c\u6210"
                }
                val adapter = fragment.scheduleAdapter
                // A null adapter just skips the refresh; notifyDataSetChanged rebinds every row so
                // each picks up the new mode.
                if (adapter != null) {
                    adapter.isEditMode = fragment.isEditMode
                    adapter.notifyDataSetChanged()
                }
            }

            5 -> {
                val activity = receiver as FlashLightActivity
                val binding = payload as ActivityFlashlightBinding
                // The flag is flipped first, and every camera that reports a flash unit gets the
                // same torch state, so a device with two flash cameras switches both.
                activity.isFlashOn = !activity.isFlashOn
                try {
                    val cameraIdList = activity.cameraManager.cameraIdList
                    for (cameraId in cameraIdList) {
                        val cameraCharacteristics = activity.cameraManager.getCameraCharacteristics(cameraId)
                        // FLASH_INFO_AVAILABLE can be null, hence the comparison with true;
                        // cameras without a flash are skipped.
                        if (cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                            activity.cameraManager.setTorchMode(cameraId, activity.isFlashOn)
                        }
                    }
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
                // Icons and the optional tv_tip label follow the new flag; the label is looked up
                // by id and left unchanged if the layout has none.
                if (activity.isFlashOn) {
                    binding.ivFlashLight.setImageResource(R.drawable.ic_flash_light_open)
                    binding.ivOpenLight.setImageResource(R.drawable.ic_flash_open)
                    val tipView = activity.findViewById<TextView?>(R.id.tv_tip)
                    if (tipView != null) {
                        tipView.text = "\u70b9\u51fb\u5173\u95ed\u95ea\u5149\u706f"
                    }
                } else {
                    binding.ivFlashLight.setImageResource(R.drawable.ic_flash_light)
                    binding.ivOpenLight.setImageResource(R.drawable.ic_flash_close)
                    val tipView = activity.findViewById<TextView?>(R.id.tv_tip)
                    if (tipView != null) {
                        tipView.text = "\u70b9\u51fb\u6253\u5f00\u95ea\u5149\u706f"
                    }
                }
            }

            6 -> {
                val activity = receiver as SelectPlaceActivity
                // The text is trimmed before it is stored, so a whitespace-only entry counts as
                // empty and shows history instead of searching.
                activity.keyword = (payload as ActivitySelectPlaceBinding).etSearch.text.toString().trim()
                if (!TextUtils.isEmpty(activity.keyword)) {
                    val keyword = activity.keyword
                    Log.d("zl", "code = " + LifePoiNavigator.getInstance().cityCode)
                    // The query uses an empty category and the navigator's city code, and asks for
                    // the first page (0) of 10 results; the activity itself receives the async
                    // callback.
                    val query = PoiSearchV2.Query(keyword, "", LifePoiNavigator.getInstance().cityCode)
                    query.setPageSize(10)
                    query.setPageNum(0)
                    val poiSearch = PoiSearchV2(activity, query)
                    poiSearch.setOnPoiSearchListener(activity)
                    poiSearch.searchPOIAsyn()
                } else {
                    // With an empty keyword no search is issued; history is shown and the result
                    // list hidden.
                    val binding = activity.binding
                    binding.layoutHistory.visibility = View.VISIBLE
                    binding.layoutSearchResult.visibility = View.GONE
                }
            }

            7 -> {
                val binding = receiver as ActivitySpecialSearchBinding
                val activity = payload as SpecialSearchActivity
                // Unlike id 6, the length is taken without trimming, so a single space already
                // counts as input and goes to searchPoi.
                val length = binding.etSearch.text.toString().length
                val mustHistoryAny = binding.mustHistoryAny
                // An empty box marks isFirstLoad and reloads through the view model with the
                // current travel mode; otherwise the raw text goes to searchPoi.
                if (length == 0) {
                    activity.isFirstLoad = true
                    mustHistoryAny.visibility = View.VISIBLE
                    activity.viewModel.search(activity.travelMode)
                } else {
                    activity.isFirstLoad = false
                    mustHistoryAny.visibility = View.GONE
                    activity.searchPoi(binding.etSearch.text.toString())
                }
                // The keyboard is hidden in both branches.
                val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                (systemService as InputMethodManager).hideSoftInputFromWindow(
                    activity.binding.etSearch.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }

            else -> {
                // Only the content field is checked; empty content shows a toast and nothing is
                // posted.
                val binding = receiver as ActivityFeedbackBinding
                val content = binding.etContent.text?.toString() ?: ""
                binding.etContact.text?.toString()
                if (content.length == 0) {
                    ToastUtils.show(payload as FeedbackActivity, "\u8bf7\u8f93\u5165\u95ee\u9898\u63cf\u8ff0")
                } else {
                    val activity = payload as FeedbackActivity
                    // Non-empty content posts a DelayedScreenAction with code 18 on the root view,
                    // which runs on the UI thread after 1000 ms.
                    binding.root.postDelayed(DelayedScreenAction(activity, 18), 1000L)
                }
            }
        }
    }

    /**
     * Id 3 stores the date and shows date plus time; any other id, which is 4 when called through
     * invoke, shows only the time and moves the fragment's picker to that date.
     */
    fun onDateChanged(date: Date) {
        when (switchId) {
            // Writing into the ObjectRef lets the code holding that reference read the picked date
            // later; the text is formatted with the device's default locale.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as Ref.ObjectRef<Date>).element = date
                (payload as TextView).text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
            }

            else -> {
                // A null time view is tolerated; the picker update below still runs.
                val timeView = receiver as TextView?
                if (timeView != null) {
                    timeView.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
                }
                // setDate takes a Calendar, so a fresh instance is set to the chosen moment.
                val calendar = Calendar.getInstance()
                calendar.time = date
                val pickerView = (payload as ScheduleFragment).mYmdPickerView
                pickerView.setDate(calendar)
            }
        }
    }
}
