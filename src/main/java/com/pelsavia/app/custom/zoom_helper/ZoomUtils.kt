/*
 * Hit-testing helpers for a two-finger gesture. findZoomableView checks the given roots in order
 * and then their descendants depth-first. It returns the first view that ZoomHelper accepts as
 * zoomable and whose on-screen rectangle holds both pointers. Views that ZoomHelper marks as
 * skipped are neither tested nor descended into. getDistance gives a truncated distance between
 * two points.
 */
package com.pelsavia.app.custom.zoom_helper

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.math.pow
import kotlin.math.sqrt

internal object ZoomUtils {

    fun findZoomableView(ev: MotionEvent, vararg parents: View): View? {
        if (parents.isEmpty()) {
            return null
        }
        // The event must carry at least two pointers, because index 1 is read unconditionally.
        val pointer1 = MotionEvent.PointerCoords()
        ev.getPointerCoords(0, pointer1)
        val pointer2 = MotionEvent.PointerCoords()
        ev.getPointerCoords(1, pointer2)
        for (parent in parents) {
            var v: View? = null
            if (!ZoomHelper.isSkippingLayout(parent)) {
                if (isViewInArea(parent, pointer1.x, pointer1.y, pointer2.x, pointer2.y) && ZoomHelper.isZoomableView(parent)) {
                    v = parent
                } else if (parent is ViewGroup) {
                    v = checkChild(parent, pointer1.x, pointer1.y, pointer2.x, pointer2.y)
                }
            }
            if (v != null) {
                return v
            }
        }
        return null
    }

    private fun checkChild(vg: ViewGroup?, x1: Float, y1: Float, x2: Float, y2: Float): View? {
        vg ?: return null
        for (index in 0 until vg.childCount) {
            val child = vg.getChildAt(index)
            if (ZoomHelper.isSkippingLayout(child!!)) {
                continue
            }
            // A child group is only descended into when both points lie inside it, which prunes
            // branches early.
            if (isViewInArea(child, x1, y1, x2, y2)) {
                if (ZoomHelper.isZoomableView(child)) {
                    return child
                } else if (child is ViewGroup) {
                    val view = checkChild(child, x1, y1, x2, y2)
                    if (view != null) {
                        return view
                    }
                }
            }
        }
        return null
    }

    private fun isViewInArea(view: View?, x1: Float, y1: Float, x2: Float, y2: Float): Boolean {
        view ?: return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val rect = Rect()
        rect.left = location[0]
        rect.top = location[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height
        // Both points must fall inside; Rect.contains excludes the right and bottom edges.
        return rect.contains(x1.toInt(), y1.toInt()) && rect.contains(x2.toInt(), y2.toInt())
    }

    /**
     * Euclidean distance truncated toward zero: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives
     * 1.
     */
    fun getDistance(x1: Double, y1: Double, x2: Double, y2: Double): Int =
        sqrt((x2 - x1).pow(2.0) + (y2 - y1).pow(2.0)).toInt()
}
