/*
 * Sets up BRV's DefaultDecoration in a style chosen by the mode fixed at construction. invoke
 * casts its argument according to the mode and, for decoration modes, passes it to configure.
 * Modes 4 to 6 only cast the argument to AlwaysAddressBean and return. The companion keeps shared
 * instances for the modes callers use, and each holds nothing but its mode, so one instance can
 * serve every list.
 */
package app.map.callbacks

import com.meltezo.map.db.table.AlwaysAddressBean
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
class DividerStyler(private val mode: Int) : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Two styles. Modes 0, 2, 7 and 10 leave startVisible and endVisible unchanged and pass 12 to
     * setDivider. The rest set both to true and pass 10. Modes 2, 7 and 8 use GRID; all others use
     * VERTICAL.
     */
    fun configure(decoration: DefaultDecoration) {
        val grid = DividerOrientation.GRID
        val vertical = DividerOrientation.VERTICAL
        // Modes 4, 5 and 6 have no branch here and would fall to else, but invoke never sends them
        // here. For example, DEFAULT_DIVIDER has mode 13, which matches no case, so it gets
        // VERTICAL, both edges shown and setDivider(10); GRID_SPACING, mode 2, gets GRID and
        // setDivider(12).
        when (mode) {
            0 -> {
                decoration.orientation = vertical
                decoration.setDivider(12)
            }
            1 -> {
                decoration.orientation = vertical
                decoration.startVisible = true
                decoration.endVisible = true
                decoration.setDivider(10)
            }
            2 -> {
                decoration.orientation = grid
                decoration.setDivider(12)
            }
            3 -> {
                decoration.orientation = vertical
                decoration.startVisible = true
                decoration.endVisible = true
                decoration.setDivider(10)
            }
            7 -> {
                decoration.orientation = grid
                decoration.setDivider(12)
            }
            8 -> {
                decoration.orientation = grid
                decoration.startVisible = true
                decoration.endVisible = true
                decoration.setDivider(10)
            }
            9 -> {
                decoration.orientation = vertical
                decoration.startVisible = true
                decoration.endVisible = true
                decoration.setDivider(10)
            }
            10 -> {
                decoration.orientation = vertical
                decoration.setDivider(12)
            }
            11 -> {
                decoration.orientation = vertical
                decoration.startVisible = true
                decoration.endVisible = true
                decoration.setDivider(10)
            }
            12 -> {
                decoration.orientation = vertical
                decoration.startVisible = true
                decoration.endVisible = true
                decoration.setDivider(10)
            }
            else -> {
                decoration.orientation = vertical
                decoration.startVisible = true
                decoration.endVisible = true
                decoration.setDivider(10)
            }
        }
    }

    /**
     * A decoration mode given anything other than a DefaultDecoration, including null, fails the
     * non-null cast and throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> configure(o as DefaultDecoration)
            1 -> configure(o as DefaultDecoration)
            2 -> configure(o as DefaultDecoration)
            3 -> configure(o as DefaultDecoration)
            // The nullable cast lets null through and throws only for another type; the result is
            // discarded.
            4 -> o as AlwaysAddressBean?
            5 -> o as AlwaysAddressBean?
            6 -> o as AlwaysAddressBean?
            7 -> configure(o as DefaultDecoration)
            8 -> configure(o as DefaultDecoration)
            9 -> configure(o as DefaultDecoration)
            10 -> configure(o as DefaultDecoration)
            11 -> configure(o as DefaultDecoration)
            12 -> configure(o as DefaultDecoration)
            else -> configure(o as DefaultDecoration)
        }
        return Unit
    }

    /**
     * Modes with no constant here, such as 1, 3 and 7 to 11, are reached only by constructing
     * DividerStyler directly.
     */
    companion object {
        @JvmField val VERTICAL_SPACING   = DividerStyler(0)
        @JvmField val GRID_SPACING       = DividerStyler(2)
        // These modes take an AlwaysAddressBean and do nothing with it
        @JvmField val ADDRESS_LIST_A     = DividerStyler(4)
        @JvmField val ADDRESS_LIST_B     = DividerStyler(5)
        @JvmField val ADDRESS_LIST_C     = DividerStyler(6)
        @JvmField val VERTICAL_DIVIDER   = DividerStyler(12)
        @JvmField val DEFAULT_DIVIDER    = DividerStyler(13)
    }
}
