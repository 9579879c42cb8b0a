/*
 * Sets up the swipe-to-dismiss gesture by building a spline decay for this density and running
 * trackSwipeDrag inside a child scope.
 */
package com.pelsavia.app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.splineBasedDecay
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal suspend fun PointerInputScope.swipeToDismissGesture(
    offsetY: Animatable<Float, AnimationVector1D>,
    onDismissed: () -> Unit
) {
    val decay = splineBasedDecay<Float>(density = this)
    // coroutineScope gives trackSwipeDrag a scope for its settle launches and keeps this call
    // suspended until they end.
    coroutineScope {
        trackSwipeDrag(
            pointerScope = this@swipeToDismissGesture,
            offsetY = offsetY,
            decay = decay,
            onDismissed = onDismissed
        )
    }
}
