/*
 * Wraps a required callback as a no-argument function that forwards each call.
 */
package com.pelsavia.app.viewmodel.home.item

class ContentUpdateAppClick(private val onClickUpdateApp: (() -> Unit)): (() -> Unit) {
    override fun invoke() {
        onClickUpdateApp.invoke()
    }
}
