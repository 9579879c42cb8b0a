/*
 * Takes a snapshot of the constraints declared in the scope. While start or end is still null,
 * both states are set to that one snapshot. After that, each snapshot is sent to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.pelsavia.app.electronicGiftCards

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        val currentStart = start.value
        val currentEnd = end.value
        if (currentStart == null || currentEnd == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // The trySend result is ignored, so a set the channel refuses is dropped without
            // suspending or throwing.
            channel.trySend(constraintSet)
        }
    }
}
