package com.pelsavia.app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws the content first, then lets onDraw paint the scrollbar on top of it.
private class ScrollbarContentDrawer(
    private val onDraw: DrawScope.(reverseDirection: Boolean, atEnd: Boolean, color: Color, alpha: () -> Float) -> Unit,
    private val reverseDirection: Boolean,
    private val atEnd: Boolean,
    private val color: ULong,
    private val alpha: Animatable<Float, AnimationVector1D>
) : (ContentDrawScope) -> Unit {
    override operator fun invoke(drawWithContent: ContentDrawScope) {
        // Content is drawn first so the scrollbar painted by onDraw lands on top of it.
        drawWithContent.drawContent()
        // Alpha is passed as a getter, so onDraw reads the animation's current value when it draws
        // rather than a copy taken now.
        onDraw.invoke(drawWithContent, reverseDirection, atEnd, Color(color), alpha::value)
    }
}
