/*
 * Takes a memo and its position and does nothing with them. The three shared instances differ only
 * in mode, which invoke never reads, so they all behave the same.
 */
package app.click

import com.meltezo.map.net.bean.TravelMemoBean
import kotlin.jvm.internal.Lambda

class TravelMemoItemNoop(val mode: Int) : Lambda<Unit>(2), (TravelMemoBean, Int) -> Unit {
    companion object {
        @JvmField
        val FIRST_NOOP = TravelMemoItemNoop(0)
        @JvmField
        val SECOND_NOOP = TravelMemoItemNoop(1)
        @JvmField
        val THIRD_NOOP = TravelMemoItemNoop(2)
    }

    override fun invoke(memo: TravelMemoBean, position: Int) {
        // Item events are deliberately ignored
    }
}
