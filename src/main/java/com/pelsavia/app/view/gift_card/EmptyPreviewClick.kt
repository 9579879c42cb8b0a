/*
 * A singleton no-argument callback that does nothing, usable as an empty click handler.
 */
package com.pelsavia.app.view.gift_card

private object EmptyPreviewClick : () -> Unit {
    override fun invoke() = Unit
}
