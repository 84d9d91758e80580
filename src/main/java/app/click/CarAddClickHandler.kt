/*
 * Handles every click on the car add and edit screen, choosing the action by the mode fixed at
 * construction. Mode 0 closes the screen, 1 asks to confirm deleting the car, and 2 checks and
 * saves the form. Modes 3 and 4 select one of two exclusive options, and any other mode opens a
 * year-month-day picker. Saving reads the form through the activity's binding and findViewById and
 * builds a CarBean. It then writes the car list as JSON to LocalStore under "Car_KEY", calls
 * LocalData.saveCar and finishes the activity.
 */
package app.click

import app.ui.actions.ScreenCallback
import app.ui.actions.TimeSelectCallback
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.callback.UiCallback
import app.dispatch.DispatchAction
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.csks.eyesatellite.R
import com.meltezo.map.ui.mine.CarAddActivity
import com.meltezo.map.utils.CarBean
import com.meltezo.map.utils.LocalData
import store.LocalStore
import json.GsonHolder
import app.dialog.DialogUtils
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

/** Parses [color], falling back to black when it is not a valid color string. */
private fun parseColorOrBlack(color: String): Int =
    try {
        Color.parseColor(color)
    } catch (e: Exception) {
        Color.BLACK
    }

/** The listing date as the date field shows it (yyyy年MM月dd日), in epoch ms; now when none was picked. */
private fun listingTimeOf(date: String?): Long =
    SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).parse(date.orEmpty(), ParsePosition(0))?.time ?: System.currentTimeMillis()

class CarAddClickHandler(
    val mode: Int,
    val activity: CarAddActivity,
) : Lambda<Unit>(1), (View) -> Unit {
    // Takes the same two arguments in the other order and delegates to the primary constructor, so
    // callers may pass the activity first.
    constructor(activity: CarAddActivity, mode: Int) : this(mode, activity)

    override fun invoke(itView: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                DialogUtils.showConfirm(
                    activity,
                    "是否确认删除车辆？",
                    DispatchAction(activity, 11),
                    12
                )
            }

            2 -> {
                // A plate shorter than 7 characters gets a toast, and nothing is saved or closed.
                // For example, 6 characters keeps the screen open, while 7 or more goes on to
                // save.
                if (activity.binding.etPlateNumber.text.length < 7) {
                    ToastUtils.show(activity, "请填写完整车牌号！")
                } else {
                    // Missing views fall back instead of failing: the power flag becomes false and
                    // the texts become null, which orEmpty later turns into empty strings.
                    val isPower = activity.findViewById<View?>(R.id.iv_select)?.isSelected ?: false
                    val carName = activity.findViewById<EditText?>(R.id.et_name)?.text?.toString()
                    val workDay = activity.findViewById<EditText?>(R.id.et_distance)?.text?.toString()
                    val startDay =
                        activity.findViewById<TextView?>(R.id.tv_car_date)?.text?.toString()
                    // A non-blank carId means an existing car is being edited and keeps its id.
                    // The date text goes through listingTimeOf, which parses with a ParsePosition,
                    // so text that does not match returns null rather than throwing, and the
                    // current time is used instead.
                    if (activity.carId.isNotBlank()) {
                        //修改车的信息
                        val carBean = CarBean(
                            activity.carId,
                            activity.binding.etPlateNumber.text.toString(),
                            activity.powerAdapter.value.let { if (it.carTypeList.isNotEmpty()) it.carTypeList[it.selectedPosition] else "汽油" },
                            activity.binding.optionYes.isSelected,
                            carName.orEmpty(), workDay.orEmpty(), listingTimeOf(startDay), isPower,
                        )
                        // The loaded cars are copied into a mutable list so the entry with the
                        // same id can be replaced in place.
                        val list = mutableListOf<CarBean>()
                        list.addAll(LocalData.loadCars())
                        var index = -1
                        //找到当前车在list里的位置
                        for (i in list.indices) {
                            if (list[i].id == carBean.id) {
                                index = i
                                break
                            }
                        }
                        // The stored list is rewritten only when the id was found, while
                        // LocalData.saveCar runs in either case.
                        if (index >= 0) {
                            list[index] = carBean
                            LocalStore.put(GsonHolder.getGson().toJson(list), "Car_KEY")
                        }
                        LocalData.saveCar(carBean)
                        ToastUtils.show(activity, "修改信息已保存！")
                    } else {
                        // New cars get an 8-character id made of uppercase letters and digits
                        val dictionary: List<Char> = ('A'..'Z') + ('0'..'9')

                        // 26 letters plus 10 digits give 36 symbols, so 8 independent picks allow
                        // 36^8 ids, about 2.8 trillion.
                        val generateId = (1..8).map { dictionary.random() }.joinToString("")

                        val bean = CarBean(
                            generateId,
                            activity.binding.etPlateNumber.text.toString(),
                            activity.powerAdapter.value.let { if (it.carTypeList.isNotEmpty()) it.carTypeList[it.selectedPosition] else "汽油" },
                            activity.binding.optionYes.isSelected,
                            carName.orEmpty(), workDay.orEmpty(), listingTimeOf(startDay), isPower,
                        )
                        val list = mutableListOf<CarBean>()
                        list.addAll(LocalData.loadCars())
                        // The new car is appended after all loaded cars, so the stored order is
                        // the order of adding.
                        list.add(bean)
                        LocalStore.put(if (list.isEmpty()) "" else GsonHolder.getGson().toJson(list), "Car_KEY")
                        LocalData.saveCar(bean)
                        ToastUtils.show(activity, "添加车辆成功！")
                    }
                    // Both save paths close the screen, but a rejected plate never reaches this
                    // line.
                    activity.finish()
                }
            }

            3 -> {
                // The two options are kept exclusive here, and the save path reads only
                // optionYes.isSelected.
                activity.binding.optionYes.isSelected = true
                activity.binding.optionNo.isSelected = false
            }

            4 -> {
                activity.binding.optionYes.isSelected = false
                activity.binding.optionNo.isSelected = true
            }

            else -> {
                val confirmCallback = UiCallback(itView, 16)

                // This calendar is never changed, so the picker always opens on the current date.
                val selectedDate: Calendar = Calendar.getInstance()
                val listener = TimeSelectCallback(13, confirmCallback)
                val pvTime = TimePickerBuilder(activity, listener)
                pvTime.setOutSideColor(parseColorOrBlack("#00000000"))
                // In the pickerview library the flags are ordered year, month, day, hour, minute,
                // second, so only the date columns are shown.
                pvTime.setType(booleanArrayOf(true, true, true, false, false, false))
                pvTime.setTextColorCenter(parseColorOrBlack("#131313"))
                pvTime.setTextColorOut(parseColorOrBlack("#9B9B9B"))
                pvTime.setContentTextSize(16)
                val start: Calendar = Calendar.getInstance()
                // If parsing fails or returns null, the lower bound falls back to 0 ms, the epoch.
                start.timeInMillis = try {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse("1970-1-1")
                    if (date != null) Calendar.getInstance().apply { time = date }.timeInMillis else 0L
                } catch (e: Exception) {
                    0L
                }

                val end: Calendar = Calendar.getInstance()
                end.timeInMillis = try {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse("2030-12-31")
                    if (date != null) Calendar.getInstance().apply { time = date }.timeInMillis else 0L
                } catch (e: Exception) {
                    0L
                }

                pvTime.setRangDate(start, end)
                pvTime.setItemVisibleCount(3)
                pvTime.setLineSpacingMultiplier(2.5f)
                pvTime.setLayoutRes(R.layout.layout_car_ymd_picker, ScreenCallback(activity, 27))
                pvTime.isDialog(true)

                val pickerView = pvTime.build()
                // The built picker is stored on the activity first and then shown through that
                // field.
                activity.mYmdPickerView = pickerView
                pickerView.setDate(selectedDate)
                activity.mYmdPickerView.show()
            }
        }
    }
}
