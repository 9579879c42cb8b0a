/*
 * Draws a horizontal line in lineColor along the bottom edge of each visible child whose view type
 * equals viewType. Each line runs from leftPaddingPixels to the child's right edge. Matching
 * children are collected first, in child order, so that drawLastLine can leave out the final one.
 */
package com.pelsavia.app.view.catalog.decorations

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.utils.SizeUtils

class HorizontalLineItemDecoration(
    private val leftPaddingPixels: Int,
    private val drawLastLine: Boolean = true,
    private val viewType: Int,
    lineColor: Int,
) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    init {
        paint.color = lineColor
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Line thickness. Example: with a value of 3 and child.bottom = 300, the rectangle spans
        // 297 to 300, inside the child's bottom edge.
        val mDivider = SizeUtils.dp2px(1)

        val draw = arrayListOf<View>()

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            if (isCanDrawLine(child, parent)) {
                draw.add(child)
            }
        }

        draw.forEachIndexed { index, child ->
            if (index == draw.size - 1 && !drawLastLine) {
                return@forEachIndexed
            }
            val top: Int = child.bottom - mDivider
            val bottom = top + mDivider
            val left: Int = leftPaddingPixels
            val right: Int = child.right
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }

        draw.clear()
    }

    private fun isCanDrawLine(child: View, parent: RecyclerView): Boolean {
        // Without a layout manager the view type cannot be read, so no child gets a line.
        val layoutManager = parent.layoutManager ?: return false

        return layoutManager.getItemViewType(child) == viewType
    }
}
