/*
 * Stands in for input-mask (com.redmadrobot.inputmask), which no registry here serves: a text with
 * its caret, and which way the caret moved (typing forward, deleting backward).
 */
package com.redmadrobot.inputmask.model

data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity
) {
    sealed class CaretGravity {
        /** Typing: with autocomplete the literals after the last character are written too. */
        class FORWARD(val autocomplete: Boolean) : CaretGravity()

        /** Deleting: with autoskip, literals left dangling after the last character go too. */
        class BACKWARD(val autoskip: Boolean) : CaretGravity()
    }
}
