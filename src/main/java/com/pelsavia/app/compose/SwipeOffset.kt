/*
 * Turns the animated value into an IntOffset on each call, so it follows the animation; x stays 0
 * and y rounds, e.g. 12.6 to 13.
 */
package com.pelsavia.app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class SwipeOffset(
    private val offsetY: Animatable<Float, AnimationVector1D>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(
        x = 0,
        y = offsetY.value.roundToInt()
    )
}
