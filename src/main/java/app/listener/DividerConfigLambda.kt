package app.listener

import com.drake.brv.DefaultDecoration

import com.drake.brv.annotaion.DividerOrientation

public final class DividerConfigLambda(
        public val type: Int
) : (Any?) -> Unit {
    /**
     * Both branches set the same orientation and differ only in the value passed to setDivider.
     * INSTANCE uses type 0.
     */
    public fun configure(t: DefaultDecoration) {
        when (type) {
            0 -> {
                t.setDivider(14)
                t.orientation = DividerOrientation.GRID
            }
            else -> {
                t.orientation = DividerOrientation.GRID
                t.setDivider(12)
            }
        }
    }

    /**
     * p1 must be a DefaultDecoration.
     */
    override fun invoke(p1: Any?) { val t = p1 as DefaultDecoration
        configure(t)
    }
    public companion object {
        @JvmField
        val INSTANCE: DividerConfigLambda = DividerConfigLambda(0)
    }
}
