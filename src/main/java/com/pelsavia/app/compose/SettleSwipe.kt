package com.pelsavia.app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

// Springs back to the start when the fling would stay within the height, otherwise flings away and dismisses.
internal suspend fun settleSwipe(
    targetOffsetY: Float,
    scope: PointerInputScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    decay: DecayAnimationSpec<Float>,
    onDismissed: () -> Unit
) {
    // Settles back when the fling would come to rest within one container height either way.
    // Otherwise it flings out.
    if (abs(targetOffsetY) <= scope.size.height) {
        offsetY.animateTo(targetValue = 0f, initialVelocity = velocity)
    } else {
        offsetY.animateDecay(velocity, decay)
        // Runs only if the decay completes. If a new touch stops offsetY first, this coroutine is
        // cancelled before reaching it.
        onDismissed()
    }
}
