/*
 * Handles one argument in one of two ways. Mode 0 casts it to a View and flips its selected state.
 * Any other mode, such as GRID_DIVIDER's mode 2, casts it to a BRV DefaultDecoration and styles
 * it.
 */
package app.click

import android.view.View
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import kotlin.jvm.internal.Lambda

class ToggleSelectHandler(val mode: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    companion object {
        @JvmField
        val TOGGLE_SELECTED = ToggleSelectHandler(0)
        @JvmField
        val GRID_DIVIDER = ToggleSelectHandler(2)
    }

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                val itView = argument as View
                itView.isSelected = !itView.isSelected
            }

            else -> this.applyGridStyle(argument as DefaultDecoration)
        }
    }

    /**
     * Sets grid orientation first, then a divider size of 12, on the given decoration.
     */
    fun applyGridStyle(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.GRID
        divider.setDivider(12)
    }
}
