/*
 * A click callback that flips a shared Boolean visibility state, so successive clicks switch it
 * between false and true.
 */
package com.pelsavia.app.view.gift_card

import androidx.compose.runtime.MutableState

private class ToggleVisibilityOnClick(
    private val visibilityState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibilityState.value = !visibilityState.value
    }
}
