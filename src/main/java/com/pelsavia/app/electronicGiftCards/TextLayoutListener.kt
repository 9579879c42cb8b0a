/*
 * Runs after each text layout pass. It sizes a column from the line count and stores a per-line
 * text height. It then scrolls to the text's pixel height and fades the shared alpha, in one
 * coroutine, so the fade starts only after the scroll finishes.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelsavia.app.compose.fadeOutAnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TextLayoutListener(val columnHeight: MutableState<Dp>, val textHeight: MutableFloatState, val scope: CoroutineScope, val scrollState: ScrollState, val alpha: Animatable<Float, AnimationVector1D>)
    : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        val lineCount = textLayoutResult.lineCount
        // Zero or one line gives 22.dp, two lines give 46.dp, and three or more cap at 69.dp.
        columnHeight.value =
            if (lineCount <= 1) 22.dp else if (lineCount < 3) (lineCount * 23).dp else 69.dp
        val height = textLayoutResult.size.height
        // The height is in pixels; a layout with zero height stores 0 instead of dividing.
        val textHeightValue = if (height > 0) height / multiplyHeight(lineCount) else 0f
        // More than three lines animate alpha to 1, and three or fewer animate it back to 0. For
        // example, four lines give 69.dp and alpha 1.
        val doLargeAnimation = lineCount > 3
        if (textHeight.floatValue != textHeightValue) {
            textHeight.floatValue = textHeightValue
        }
        scope.launch {
            scrollState.animateScrollTo(height, fadeOutAnimationSpec)
            if (doLargeAnimation) {
                // Each animation is skipped when alpha already holds its target.
                if (alpha.value != 1f) {
                    alpha.animateTo(1f, fadeOutAnimationSpec)
                }
            } else {
                if (alpha.value != 0f) {
                    alpha.animateTo(0f, fadeOutAnimationSpec)
                }
            }
        }
    }
}
