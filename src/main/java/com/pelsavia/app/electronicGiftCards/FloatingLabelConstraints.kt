/*
 * Places a floating label against a text box, using two observed states: focus and text. When the
 * field is unfocused and the text is blank, the label sits inside the box, from its top to its
 * bottom. Otherwise it moves above the box, between the parent's top and the box's top.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FloatingLabelConstraints (val focus: MutableState<Boolean>, val text: State<String>, val box: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            if (!focus.value && text.value.isBlank()) box.top
            else constrainScope.parent.top
        )
        constrainScope.bottom.linkTo(
            if (focus.value || text.value.isNotBlank()) box.top
            else box.bottom
        )
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
