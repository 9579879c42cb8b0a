/*
 * Constraint block that links all four edges of an element to its parent. The element is as wide
 * as the parent and exactly as tall as a shared Dp state.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class ColumnHeightConstraints(private val columnHeight: MutableState<Dp>) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        with(parent) {
            constrainScope.top.linkTo(top)
            constrainScope.bottom.linkTo(bottom)
            constrainScope.start.linkTo(start)
            constrainScope.end.linkTo(end)
        }
        constrainScope.width = Dimension.matchParent
        // The state is read each time the block runs, so a new columnHeight value changes the
        // height on the next evaluation.
        constrainScope.height = Dimension.value(columnHeight.value)
    }
}
