/*
 * Stands in for ChipsLayoutManager's spacing decoration (com.beloo.widget.chipslayoutmanager): puts
 * horizontalSpacing between neighbours in a row and verticalSpacing between rows, half on each side
 * of every item. The order (horizontal, vertical) follows the callers: (0, 16dp) spaces a vertical
 * list, (0, 4dp) spaces the rows of a size grid.
 */
package com.beloo.widget.chipslayoutmanager

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalSpacing / 2
        outRect.right = horizontalSpacing / 2
        outRect.top = verticalSpacing / 2
        outRect.bottom = verticalSpacing / 2
    }
}
