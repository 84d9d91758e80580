/*
 * Stand-in for BRV (com.github.liangjingkanji:BRV, not served): a divider between list items, drawn in a light grey
 * solid colour, with the members the app calls.
 */
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

/**
 * Reserves a gap of size pixels around each item in getItemOffsets, splitting a grid's gap across
 * its columns, and onDraw fills each child's gap in one fixed grey; this stub has no colour
 * setter, unlike BRV's DefaultDecoration, whose colour setColor sets.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL

    /** Also a divider before the first row (column). */
    var startVisible = false

    /** Also a divider after the last row (column). */
    var endVisible = false

    private var size = 1
    private val paint = Paint().apply { color = 0xFFE5E5E5.toInt() }

    /** The divider's thickness, in pixels or, with [dp], density-independent pixels. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position < 0) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val first = position < (if (orientation == DividerOrientation.GRID) spans else 1)
        val last = position >= count - (if (orientation == DividerOrientation.GRID) (count - 1) % spans + 1 else 1)
        val before = if (first && startVisible) size else 0
        val after = if (!last || endVisible) size else 0
        when (orientation) {
            DividerOrientation.HORIZONTAL -> outRect.set(0, before, 0, after)
            DividerOrientation.VERTICAL -> outRect.set(before, 0, after, 0)
            DividerOrientation.GRID -> {
                val column = position % spans
                outRect.set(size * column / spans, before, size - size * (column + 1) / spans, after)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), child.top.toFloat(), paint)
            canvas.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            canvas.drawRect(bounds.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            canvas.drawRect(child.right.toFloat(), child.top.toFloat(), bounds.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
