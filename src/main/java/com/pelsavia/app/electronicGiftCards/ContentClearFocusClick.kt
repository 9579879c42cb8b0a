/*
 * Click callback that drops focus from whichever element currently holds it.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.ui.focus.FocusManager

internal class ContentClearFocusClick(
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() = focusManager.clearFocus()
}
