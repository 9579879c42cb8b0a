/*
 * Passes each text value it receives, unchanged, to the wrapped change handler.
 */
package com.pelsavia.app.view.gift_card

private class TextChangeForwarder(
    private val onValueChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onValueChange(text)
    }
}
