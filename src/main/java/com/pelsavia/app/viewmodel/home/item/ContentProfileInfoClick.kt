/*
 * Wraps a required callback as a no-argument function that forwards each call.
 */
package com.pelsavia.app.viewmodel.home.item

class ContentProfileInfoClick(
    private val onClickToProfileInfo: (() -> Unit)
): (() -> Unit) {

    override fun invoke() {
        onClickToProfileInfo.invoke()
    }
}
