/*
 * Stands in for LoopingViewPager's indicator (com.asksira.loopingviewpager.indicator), which no
 * registry here serves: a row of views for the pages (from the unselected-view delegate) with one
 * highlighter view (from the highlighter delegate) slid over them as the pager scrolls.
 */
package com.asksira.loopingviewpager.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

class CustomShapePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var highlighterDelegate: (() -> View)? = null
    private var unselectedDelegate: (() -> View)? = null
    private var highlighter: View? = null
    private var position = 0
    private var progress = 0f

    init {
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHighlighterViewDelegate(delegate: () -> View) {
        highlighterDelegate = delegate
    }

    fun setUnselectedViewDelegate(delegate: () -> View) {
        unselectedDelegate = delegate
    }

    /** Rebuilds one view per page and the highlighter. */
    fun updateIndicatorCounts(count: Int) {
        row.removeAllViews()
        highlighter?.let { removeView(it) }
        highlighter = null
        val makeUnselected = unselectedDelegate ?: return
        repeat(count) { row.addView(makeUnselected()) }
        highlighter = highlighterDelegate?.invoke()?.also { addView(it) }
        onPageScrolled(0, 0f)
    }

    /** Places the highlighter progress (0..1) of the way from page position's view to the next. */
    fun onPageScrolled(position: Int, progress: Float) {
        this.position = position
        this.progress = progress
        placeHighlighter()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeHighlighter()
    }

    private fun placeHighlighter() {
        val view = highlighter ?: return
        val from = row.getChildAt(position) ?: return
        val to = row.getChildAt(position + 1) ?: from
        view.translationX = row.left + from.left + (to.left - from.left) * progress
        view.translationY = (row.top + from.top).toFloat()
    }
}
