/*
 * Forwards each call to an optional callback, and does nothing when it is null.
 */
package com.pelsavia.app.viewmodel.home.item

class BaseInfoSecondButtonClick(
    private val onClickSecondButton: (() -> Unit)?
): (() -> Unit) {
    override fun invoke() {
        onClickSecondButton?.invoke()
    }
}
