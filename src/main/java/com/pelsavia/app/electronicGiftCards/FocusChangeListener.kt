/*
 * Runs on each focus change and records whether the field is focused. Losing focus calls the
 * callback. Gaining focus launches a coroutine that scrolls the content.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FocusChangeListener(var focus: MutableState<Boolean>, var onFocusChange: () -> Unit, val scope: CoroutineScope, val contentScrollState: ScrollState) :
    (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        focus.value = focusState.isFocused
        if (!focusState.isFocused) {
            onFocusChange.invoke()
        }else {
            scope.launch {
                // Waits 100 ms, then animates the content scroll to pixel offset 1540.
                delay(100)
                contentScrollState.animateScrollTo(1540)
            }
        }
    }
}
