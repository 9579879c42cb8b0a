/*
 * Turns a FocusManager into a keyboard-action handler that clears focus and ignores the
 * KeyboardActionScope it is given.
 */
package com.pelsavia.app.view.gift_card

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class ClearFocusOnDone(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
