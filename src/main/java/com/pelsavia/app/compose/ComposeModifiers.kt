/*
 * Shared Compose pieces: a fade animation spec, the app's font family, and two modifiers, one for
 * a click without a ripple and one for dragging an element down to dismiss it. Both modifiers use
 * composed, so each element that applies them keeps its own remembered state.
 */
package com.pelsavia.app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontFamily

/** The animation of the gift-card text fields' scroll and scrollbar fade. */
val fadeOutAnimationSpec: AnimationSpec<Float> = tween(durationMillis = 300)

fun getFontFamily(): FontFamily = fontFamily

/** A click without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // The interaction source is remembered per element so it survives recomposition; indication =
    // null is what removes the ripple.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = NoRippleClickAction(onClick)
    )
}

/** Follows a downward drag; a fling past the element's height calls [onDismissed], a shorter one springs back. */
fun Modifier.swipeToDismiss(onDismissed: () -> Unit): Modifier = composed {
    // Remembered so the offset survives recomposition; the same Animatable is passed to both the
    // gesture and the offset.
    val offsetY = remember { Animatable(0f) }
    // The Unit key keeps one gesture coroutine for the element's whole life instead of restarting
    // it on each recomposition.
    pointerInput(Unit) { swipeToDismissGesture(offsetY, onDismissed) }
        .offset(SwipeOffset(offsetY))
}
