package app.ui.click2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of an in-list ad row.
 */
class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)
