/*
 * Copies each focus event into a shared MutableState and runs a callback whenever the reported
 * state is unfocused.
 */
package com.pelsavia.app.view.gift_card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

private class FocusChangeListener(
    private val focus: MutableState<Boolean>,
    private val onFocusChange: () -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        focus.value = focusState.isFocused

        // The callback runs on every unfocused event, because the previous focus value is never
        // checked.
        if (!focusState.isFocused) {
            onFocusChange()
        }
    }
}
