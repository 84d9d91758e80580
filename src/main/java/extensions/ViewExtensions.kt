@file:JvmName("ViewExtensions")

package extensions

import android.os.SystemClock
import android.view.View

/** Hands the clicked view to [action]; a second click within 500 ms of the last one is dropped. */
fun View.setOnClick(action: (View) -> Any?) {
    setOnClickListener(object : View.OnClickListener {
        private var last = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= 500) {
                last = now
                action(v)
            }
        }
    })
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
