/*
 * Builds a draw modifier that paints a 2 dp gray thumb along the right edge of a scrolling
 * element. drawVerticalScrollbar packs its drawing lambda and settings into a
 * ScrollbarContentDrawer, which drawWithContent calls on each draw pass. The thumb's height is
 * clamped to the element's height. Its top is the scroll fraction times the free track. For
 * example, on a 1000 px element with a 200 px thumb and value 150 of maxValue 600, the fraction is
 * 0.25 and the top is 200 px; reversed, it is 600 px.
 */
package com.pelsavia.app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws the content first, then lets onDraw paint the scrollbar on top of it.
private class ScrollbarContentDrawer(
    private val onDraw: DrawScope.(reverseDirection: Boolean, atEnd: Boolean, color: Color, alpha: () -> Float) -> Unit,
    private val reverseDirection: Boolean,
    private val atEnd: Boolean,
    private val color: ULong,
    private val alpha: Animatable<Float, AnimationVector1D>
) : (ContentDrawScope) -> Unit {
    override operator fun invoke(drawWithContent: ContentDrawScope) {
        // Content is drawn before the thumb so the thumb paints over it.
        drawWithContent.drawContent()
        // The color is carried as its packed ULong and rebuilt here. Passing alpha::value lets the
        // lambda read the animation's current value during this pass.
        onDraw.invoke(drawWithContent, reverseDirection, atEnd, Color(color), alpha::value)
    }
}

/**
 * Draws a vertical scrollbar of [thumbHeight] px over the content, placed by [state]'s scroll
 * position (from the bottom when [reverseScrolling]) and shown with [alpha].
 */
fun Modifier.drawVerticalScrollbar(
    state: ScrollState,
    thumbHeight: Float,
    alpha: Animatable<Float, AnimationVector1D>,
    reverseScrolling: Boolean = false
): Modifier = drawWithContent(
    ScrollbarContentDrawer(
        onDraw = { reverse, atEnd, color, alphaValue ->
            val height = thumbHeight.coerceIn(0f, size.height)
            val fraction = if (state.maxValue > 0) state.value.toFloat() / state.maxValue else 0f
            val top = (if (reverse) 1f - fraction else fraction) * (size.height - height)
            val width = 2.dp.toPx()
            drawRect(
                color = color,
                topLeft = Offset(if (atEnd) size.width - width else 0f, top),
                size = Size(width, height),
                alpha = alphaValue()
            )
        },
        reverseDirection = reverseScrolling,
        atEnd = true,
        color = Color.Gray.value,
        alpha = alpha
    )
)
