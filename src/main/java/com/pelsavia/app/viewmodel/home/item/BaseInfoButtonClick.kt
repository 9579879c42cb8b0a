/*
 * Wraps a required callback as a no-argument function that forwards each call.
 */
package com.pelsavia.app.viewmodel.home.item

class BaseInfoButtonClick(private val onClickButton: (() -> Unit)): (() -> Unit) {
    override fun invoke() {
        onClickButton.invoke()
    }
}
