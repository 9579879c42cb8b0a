/*
 * Turns a FocusManager into a no-argument callback that clears focus whenever it is invoked.
 */
package com.pelsavia.app.view.gift_card

import androidx.compose.ui.focus.FocusManager

private class ClearFocusOnClick(
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
    }
}
