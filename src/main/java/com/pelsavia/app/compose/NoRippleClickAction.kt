/*
 * Wraps a click lambda in a function object that forwards each call.
 */
package com.pelsavia.app.compose

class NoRippleClickAction(private val onClick: () -> Unit) : () -> Unit {
    override operator fun invoke() = onClick.invoke()
}
