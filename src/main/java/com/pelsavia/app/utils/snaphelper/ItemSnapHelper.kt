/*
 * Changes where RecyclerView snapping lands. findSnapView picks the child nearest the list's
 * padded start, and calculateDistanceToFinalSnap returns the scroll that moves that child's start
 * there. Fling targets still come from LinearSnapHelper's own findTargetSnapPosition.
 */
package com.pelsavia.app.utils.snaphelper

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snap helper of the horizontal carousels (missing from the sources, written from its caller): a
 * fling or drag settles with the nearest item's start edge at the list's start, instead of stopping
 * mid-way or centring the item as LinearSnapHelper does.
 */
class ItemSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            // A positive value scrolls forward: a child starting at 40 px with 16 px of start
            // padding needs 24 px.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        // Both entries are set only when the layout manager scrolls in both directions.
        if (layoutManager.canScrollVertically()) {
            val helper = OrientationHelper.createVerticalHelper(layoutManager)
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = if (layoutManager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(layoutManager)
        } else {
            // Any layout that does not scroll horizontally is measured vertically.
            OrientationHelper.createVerticalHelper(layoutManager)
        }
        val start = helper.startAfterPadding
        // Only attached children are considered, and with none minByOrNull returns null, so
        // nothing snaps. For example, children starting at −120 and 200 with the start at 0 pick
        // the first one.
        return (0 until layoutManager.childCount)
            .mapNotNull { layoutManager.getChildAt(it) }
            .minByOrNull { Math.abs(helper.getDecoratedStart(it) - start) }
    }
}
