/*
 * Keyboard action handler that ignores its KeyboardActionScope and clears focus, so the keyboard
 * action moves focus away from the field.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class LabelClearFocusOnDone(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = focusManager.clearFocus()
}
