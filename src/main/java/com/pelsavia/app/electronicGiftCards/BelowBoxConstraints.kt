/*
 * Lays out an element between a given box's bottom edge and the parent's bottom, across the
 * parent's full width.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowBoxConstraints (private val box: ConstrainedLayoutReference)
    : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(box.bottom)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // A bias of 1 pins the element to the bottom of that space instead of centring it.
        constrainScope.verticalBias = 1f
    }
}
