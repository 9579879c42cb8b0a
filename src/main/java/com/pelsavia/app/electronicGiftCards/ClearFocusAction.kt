/*
 * A keyboard action that removes focus through the given FocusManager and ignores the action
 * scope.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAction(var focusManager: FocusManager) : (KeyboardActionScope) -> Unit{
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
