/*
 * Subclasses choose which items get the gap by overriding isCanAddOffset. getItemOffsets sets only
 * the left edge and leaves the other three as RecyclerView passed them in.
 */
package com.pelsavia.app.view.catalog.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.utils.SizeUtils

/**
 * Горизонтальный отступ [sizeOffsetInDp] между элементами списка: каждый элемент, кроме первого,
 * получает его слева.
 */
open class HorizontalSpaceItemDecoration(
    protected val sizeOffsetInDp: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (isCanAddOffset(view = view, parent = parent)) {
            outRect.left = SizeUtils.dp2px(sizeOffsetInDp)
        }
    }

    /**
     * getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed, so such a
     * view gets no gap, the same as position 0.
     */
    protected open fun isCanAddOffset(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) > 0
}
