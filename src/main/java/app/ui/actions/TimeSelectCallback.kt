package app.ui.actions

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

/**
 * Hands the time a picker returns to the screen's function. The kind names the picker (12
 * schedule date, 13 car date); every kind does the same.
 */
class TimeSelectCallback(private val kind: Int, private val consumer: (Any?) -> Any?) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        consumer(date)
    }
}
