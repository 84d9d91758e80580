package app.ui.click2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the "no results" row; kind tells the lists that use it apart.
 */
class EmptyViewHolder(view: View, val kind: Int) : RecyclerView.ViewHolder(view)
