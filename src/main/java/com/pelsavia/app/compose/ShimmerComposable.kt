/*
 * Adds a repeating light sweep to an element's background. The element's size lives in remembered
 * state that onGloballyPositioned fills after layout. An infinite transition animates the
 * gradient's start x from that size. The brush is a three-stop gradient one width wide, running
 * diagonally to the element's height.
 */
package com.pelsavia.app.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

private const val ANIMATION_DURATION: Int = 1500
private const val SHIMMER_COLOR: Long = 0xFFFFFFFF
private const val SHIMMER_COLOR_SHADE_2: Long = 0xFFF3F4F5

// Sweeps a light gradient across the element, from two widths left to two widths right.
fun Modifier.shimmerEffect(): Modifier = composed {
    // Starts at zero, so until the first layout both animation endpoints are 0 and the gradient
    // does not sweep.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition(label = "")
    // For a 300 px wide element, startOffsetX runs from -600 to 600 every 1500 ms, then jumps
    // back.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(ANIMATION_DURATION)
        ),
        label = ""
    )

    // The gradient ends one width right of its start, so the band spans 300 px in that example.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color(SHIMMER_COLOR_SHADE_2),
                Color(SHIMMER_COLOR),
                Color(SHIMMER_COLOR_SHADE_2)
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    ).onGloballyPositioned {
        // Writing the measured size updates state that the composed block reads.
        size = it.size
    }
}
