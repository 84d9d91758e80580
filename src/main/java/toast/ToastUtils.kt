/*
 * Shows short toasts from a context or from a fragment.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts.
 */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    /**
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    @JvmStatic
    fun show(fragment: Fragment, text: String) = show(fragment.requireContext(), text)
}
