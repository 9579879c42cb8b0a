/*
 * Tracks focus and drives validation: on blur it calls onFocusChange, then flags errorState if
 * isNameValidate rejects the text; on focus it clears the flag.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState

internal class LabelFocusChangeHandler(
    private val focus: MutableState<Boolean>,
    private val onFocusChange: () -> Unit,
    private val errorState: MutableState<Boolean>?,
    private val text: State<String>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        focus.value = focusState.isFocused
        if (!focusState.isFocused) {
            onFocusChange()
            if (errorState != null && !text.value.isNameValidate()) errorState.value = true
        } else {
            // The flag is cleared on each focus gain, even while the text is still invalid.
            errorState?.value = false
        }
    }
}
