/*
 * Repeats a drag-then-settle cycle: each press stops the running animation and is handed to
 * awaitVerticalSwipe with a fresh velocity tracker, then settleSwipe is launched so the next press
 * can interrupt it.
 */
package com.pelsavia.app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.trackSwipeDrag(
    pointerScope: PointerInputScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    decay: DecayAnimationSpec<Float>,
    onDismissed: () -> Unit
) {
    var pointerId = pointerScope.awaitPointerEventScope { awaitPointerId() }
    var tracker = VelocityTracker()

    offsetY.stop()
    pointerScope.awaitPointerEventScope {
        awaitVerticalSwipe(pointerId, offsetY, this@trackSwipeDrag, tracker)
    }

    while (true) {
        val velocity = tracker.calculateVelocity().y
        // Where a fling from here would rest; with height 800, a target of 1200 dismisses and 300
        // springs back.
        val targetOffsetY = decay.calculateTargetValue(offsetY.value, velocity)
        val containerHeight = pointerScope.size.height.toFloat()
        // Limits the offset to plus or minus the height, so a dismissing fling halts there.
        offsetY.updateBounds(-containerHeight, containerHeight)

        // Launched rather than awaited so the loop can catch the next press while the offset still
        // animates.
        launch {
            settleSwipe(
                targetOffsetY = targetOffsetY,
                scope = pointerScope,
                offsetY = offsetY,
                velocity = velocity,
                decay = decay,
                onDismissed = onDismissed
            )
        }

        pointerId = pointerScope.awaitPointerEventScope { awaitPointerId() }
        tracker = VelocityTracker()

        // Halts a settle still running, so the new drag starts from the current offset.
        offsetY.stop()
        pointerScope.awaitPointerEventScope {
            awaitVerticalSwipe(pointerId, offsetY, this@trackSwipeDrag, tracker)
        }
    }
}
