/*
 * Follows one pointer's vertical drag, moving offsetY and feeding the velocity tracker on each
 * change. The Boolean is passed through from verticalDrag.
 */
package com.pelsavia.app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Follows the drag only while it moves downwards, recording positions for the fling velocity.
internal suspend fun AwaitPointerEventScope.awaitVerticalSwipe(
    pointerId: PointerId,
    offsetY: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    velocityTracker: VelocityTracker
): Boolean = verticalDrag(pointerId) { change ->
    val verticalDragOffset = offsetY.value + change.positionChange().y
    // Only downward change passes. From offset 40, a change of +5 moves to 45, while -5 leaves
    // both the offset and the tracker untouched.
    if (verticalDragOffset > offsetY.value) {
        // snapTo suspends, and the drag callback cannot, so it runs in the given scope.
        scope.launch {
            offsetY.snapTo(verticalDragOffset)
        }
        velocityTracker.addPosition(
            change.uptimeMillis,
            change.position
        )
    }
}
