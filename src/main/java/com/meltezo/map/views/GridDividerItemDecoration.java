/*
 * Sets each grid cell's offsets so that a RecyclerView grid has equal-width cells. Each column's
 * left and right insets are slices of the column gap, and every column loses the same total width.
 * Every row after the first gets verticalSpacing above it.
 */
package com.meltezo.map.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns: horizontalSpacing between columns, verticalSpacing
 * between rows, none at the edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridDividerItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The adapter position is negative when the view has no adapter position, and then outRect
        // keeps its incoming values.
        if (position < 0) {
            return;
        }
        // The column is the position modulo spanCount, so each item counts as one span wide.
        // spanCount must be above zero, because zero makes this modulo throw.
        int column = position % spanCount;
        outRect.left = horizontalSpacing * column / spanCount;
        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right offsets of 0/20,
        // 10/10 and 20/0. Each cell loses 20 pixels, and each gap between neighbours is 20+10=30.
        outRect.right = horizontalSpacing - horizontalSpacing * (column + 1) / spanCount;
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
