package d7

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.meltezo.map.databinding.LayoutNewEmptyViewBinding

/** The list's empty state: holds the inflated layout_new_empty_view and its binding. */
class EmptyStateLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField
    var binding: LayoutNewEmptyViewBinding? = null
}
