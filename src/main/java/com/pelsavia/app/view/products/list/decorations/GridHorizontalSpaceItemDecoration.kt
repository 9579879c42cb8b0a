/*
 * Sets the horizontal offsets of one-span items in a GridLayoutManager list laid out two per row.
 * Each item gets the full sizeOffsetInDp on its outer side and half of it on its inner side, so
 * the two halves between neighbours add up to the same gap as at each screen edge. getItemOffsets
 * first asks isCanAddOffset, then isLeftGridItem picks the side; items that fail the check leave
 * outRect as it was passed.
 */
package com.pelsavia.app.view.products.list.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.catalog.decorations.HorizontalSpaceItemDecoration

/**
 * Горизонтальные отступы для элементов сетки из двух колонок, занимающих один спан в [GridLayoutManager].
 */
class GridHorizontalSpaceItemDecoration : HorizontalSpaceItemDecoration(16) {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) = if (isCanAddOffset(view = view, parent = parent)) {
        // If sizeOffsetInDp were 16, a left item would get 16dp left and 8dp right; integer
        // division turns an odd 15 into 7.
        when {
            isLeftGridItem(view = view, parent = parent) -> {
                outRect.left = SizeUtils.dp2px(sizeOffsetInDp)
                outRect.right = SizeUtils.dp2px(sizeOffsetInDp / 2)
            }
            else -> {
                outRect.left = SizeUtils.dp2px(sizeOffsetInDp / 2)
                outRect.right = SizeUtils.dp2px(sizeOffsetInDp)
            }
        }
    } else Unit

    override fun isCanAddOffset(view: View, parent: RecyclerView): Boolean {
        // Any other layout manager gets no offsets.
        val manager = parent.layoutManager as? GridLayoutManager ?: return false
        val adapterPosition = manager.getPosition(view)
        // Items spanning more than one column are skipped.
        return manager.spanSizeLookup.getSpanSize(adapterPosition) == 1
    }

    private fun isLeftGridItem(view: View, parent: RecyclerView): Boolean {
        val manager = parent.layoutManager as? GridLayoutManager ?: return false
        val adapterPosition = manager.getPosition(view)
        // Parity of the adapter position picks the column: position 4 is left and position 5 is
        // right.
        val remainder = adapterPosition % 2
        return remainder == 0
    }
}
