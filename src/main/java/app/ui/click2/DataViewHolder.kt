package app.ui.click2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a search result row.
 */
class DataViewHolder(view: View) : RecyclerView.ViewHolder(view)
