/*
 * A horizontal layout manager whose smooth scrolls move at a configurable speed instead of
 * LinearSmoothScroller's default.
 */
package com.pelsavia.app.custom.countdownbanner

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class InfinityAutoScrollHorizontalLinearLayoutManager(
    val context: Context,
    val scrollSpeed: Float
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller = object : LinearSmoothScroller(context) {

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // The value is milliseconds per pixel, and scrollSpeed acts as milliseconds per
                // inch, so a larger value scrolls more slowly. For example, 4800 at 480 dpi gives
                // 10 ms per pixel.
                return scrollSpeed / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
