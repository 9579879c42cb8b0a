/*
 * Stands in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), which no registry here
 * serves: a RecyclerView layout manager that lays chips out in rows from the start edge, opening a
 * new row when the next chip does not fit or the row holds maxViewsInRow chips. It wraps its
 * content and scrolls vertically when scrolling is enabled. Written from the app's calls.
 */
package com.beloo.widget.chipslayoutmanager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** Gives each chip's gravity in its row. Every caller asks for start, the edge rows are laid from. */
fun interface IChildGravityResolver {
    fun getItemGravity(position: Int): Int
}

class ChipsLayoutManager private constructor(
    private val scrollingEnabled: Boolean,
    private var maxViewsInRow: Int
) : RecyclerView.LayoutManager() {

    private var scrollOffset = 0
    private var contentHeight = 0

    fun setMaxViewsInRow(maxViewsInRow: Int) {
        this.maxViewsInRow = maxViewsInRow
        requestLayout()
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        var inRow = 0
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val h = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            if (inRow > 0 && (x + w > right || inRow >= maxViewsInRow)) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
                inRow = 0
            }
            layoutDecoratedWithMargins(view, x, y - scrollOffset, x + w, y + h - scrollOffset)
            x += w
            rowHeight = maxOf(rowHeight, h)
            inRow++
        }
        contentHeight = y + rowHeight + paddingBottom - paddingTop
        scrollOffset = scrollOffset.coerceIn(0, maxScroll())
    }

    override fun canScrollVertically() = scrollingEnabled

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (scrollOffset + dy).coerceIn(0, maxScroll())
        val consumed = target - scrollOffset
        scrollOffset = target
        offsetChildrenVertical(-consumed)
        return consumed
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = scrollOffset

    override fun computeVerticalScrollRange(state: RecyclerView.State) = contentHeight

    override fun computeVerticalScrollExtent(state: RecyclerView.State) = height - paddingTop - paddingBottom

    private fun maxScroll() = maxOf(0, contentHeight - (height - paddingTop - paddingBottom))

    class Builder internal constructor() {
        private var scrollingEnabled = true
        private var maxViewsInRow = Int.MAX_VALUE

        fun setScrollingEnabled(enabled: Boolean) = apply { scrollingEnabled = enabled }

        fun setMaxViewsInRow(max: Int) = apply { maxViewsInRow = max }

        /** Rows are laid from the start edge, the gravity every caller's resolver gives. */
        fun setGravityResolver(@Suppress("UNUSED_PARAMETER") resolver: IChildGravityResolver) = this

        fun build() = ChipsLayoutManager(scrollingEnabled, maxViewsInRow)
    }

    companion object {
        @JvmStatic
        fun newBuilder(@Suppress("UNUSED_PARAMETER") context: Context) = Builder()
    }
}
